/*
 * Lists employees matching a search query while leaving out the current user and any stored main
 * user. It also refreshes the employee directory through the updater. Results and an "empty
 * directory" flag are published as LiveData. Refreshes drive the base class's loading flag. Each
 * new search disposes the previous live query, so only the latest query feeds the list.
 */
package ru.zalvevel.corpapp.feature.fake_user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater

import timber.log.Timber

@HiltViewModel
class FakeUserSelectionViewModel(
    private val employeeDao: EmployeeDao,
    private val employersUpdater: EmployersUpdater,
    private val employeesStorage: EmployeesStorage,
    private val userStorage: UserStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler

) : AppBaseViewModel() {

    private val _employees = MutableLiveData<List<Employee>>()
    private var searchDisposable: Disposable? = null
    /**
     * Starts true only while storage records no contacts update (timestamp 0L). A successful
     * refresh flips it to false.
     */
    private val _isEmpty = MutableLiveData(employeesStorage.contactsLastUpdated == 0L)

    val isEmpty: LiveData<Boolean>
        get() = _isEmpty

    val employees: LiveData<List<Employee>>
        get() = _employees

    fun updateEmployers() {
        // Loading is set when the refresh subscribes and cleared on success, error or disposal. An
        // error goes to handleApiError and is then also logged by the subscriber.
        employersUpdater.updateEmployers()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.postValue(true) }
            .doFinally { mutableLoading.postValue(false) }
            .doOnError {
                handleApiError(it, showServerError = false)
            }
            .subscribe({
                _isEmpty.postValue(false)
            }, {
                Timber.d(it)
            }).let { addDisposable(it) }
    }

    fun search(string: String) {
        // Queries under three characters clear the list instead of searching. For example, "ab"
        // empties the results, while "abc" starts a live query.
        if (string.length >= 3) {
            loadFilteredEmployees(string)
        } else {
            // Disposing the running query stops stale emissions from overwriting the cleared list.
            searchDisposable?.dispose()
            _employees.postValue(emptyList())
        }
    }

    private fun loadFilteredEmployees(filter: String) {
        // With a main user id stored, both it and the current user id are excluded. Without one,
        // the current user id becomes mainUserId and realUserId stays null.
        val mainUserId = userStorage.getMainUserId()
            ?: userStorage.getUserId()

        val realUserId = if (userStorage.hasMainUserId()) {
            //fakeUser vs regular user
            userStorage.getUserId()
        } else {
            null
        }

        // The previous observation is disposed first, so results from an older query cannot arrive
        // after newer ones. The new handle is also registered with the base class for clearing.
        searchDisposable?.dispose()
        employeeDao.observeByGroupId(filter)
            .map {
                filterOutUsers(mainUserId, realUserId, it)
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ employees -> _employees.postValue(employees) }, { Timber.d(it) })
            .let {
                searchDisposable = it
                addDisposable(it)
            }
    }

    private fun filterOutUsers(
        mainUserId: String?,
        realUserId: String?,
        employees: List<Employee>
    ) = employees.filter { it.id != mainUserId && it.id != realUserId }
}
