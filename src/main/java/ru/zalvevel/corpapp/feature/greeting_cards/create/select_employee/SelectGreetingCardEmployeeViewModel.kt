/*
 * Keeps a live list of employees that match typed search text, for picking one in the greeting
 * card flow. search() starts a query only once the text has three or more characters; shorter text
 * cancels the running query and posts an empty list. Each new query disposes the previous
 * subscription, so only results for the latest text reach employees. The employee stream is
 * subscribed on the I/O scheduler and delivered on the UI scheduler.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel

import timber.log.Timber

@HiltViewModel
class SelectGreetingCardEmployeeViewModel
@Inject
constructor(
    private val employeeDao: EmployeeDao,
    private val userStorage: UserStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    private val employeesLiveData =
        MutableLiveData<List<Employee>>()

    val employees: LiveData<List<Employee>> = employeesLiveData

    private var searchDisposable: Disposable? = null

    private fun loadEmployees(search: String) {
        // With no stored main user, mainUserId falls back to the user id and subUserId stays null,
        // so one id is excluded; with a main user, both ids are excluded.
        val mainUserId = userStorage.getMainUserId() ?: userStorage.getUserId()
        val subUserId = if (userStorage.hasMainUserId()) {
            userStorage.getUserId()
        } else {
            null
        }
        // The earlier search would otherwise keep posting stale results over the new ones.
        searchDisposable?.dispose()
        addDisposable(
            employeeDao.observeByGroupId(search)
                .map { list ->
                    // Hide the current user (and the main user, if any) from the results
                    list.filter { e -> e.id != mainUserId && e.id != subUserId }
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { employeesLiveData.postValue(it) },
                    {
                        // Errors are only logged, so employees keeps its last list.
                        Timber.d(it)
                    }
                )
                .also { searchDisposable = it }
        )
    }

    fun search(search: String) {
        // For example, "ab" clears the list and "abc" runs a query.
        if (search.length >= 3) {
            loadEmployees(search)
        } else {
            searchDisposable?.dispose()
            employeesLiveData.postValue(listOf())
        }
    }
}
