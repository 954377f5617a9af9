/*
 * Runs employee searches on injected schedulers and publishes the results and click events to the
 * search screen through LiveData. A new search disposes of the subscription still running, so only
 * the latest query can update results. onCleared disposes of the last one. Clicks wrap the chosen
 * item in a ContentEvent, and each kind of click goes to its own LiveData so observers can tell
 * them apart.
 */
package ru.zalvevel.corpapp.feature.employers.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.feature.employers.EmployeeItem
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

@HiltViewModel
class EmployersSearchViewModel @Inject constructor(
    private val finder: EmployersFinder,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Holds the latest search subscription only. It is replaced on each search and disposed of in
     * onCleared.
     */
    private var searchDisposable: Disposable? = null

    /**
     * These mutable holders are private and exposed below as read-only LiveData, so only this
     * class sets their values.
     */
    private val resultsData = MutableLiveData<List<EmployeeItem>>()
    private val employeeEventData = MutableLiveData<ContentEvent<Employee>>()
    private val emptyEventData = MutableLiveData<EmptyEvent>()
    private val groupEventData = MutableLiveData<ContentEvent<EmployersGroup>>()
    private val birthdayEventData = MutableLiveData<ContentEvent<Employee>>()

    val results: LiveData<List<EmployeeItem>>
        get() = resultsData

    val employeeEvent: LiveData<ContentEvent<Employee>>
        get() = employeeEventData

    val emptyEvent: LiveData<EmptyEvent>
        get() = emptyEventData

    val groupEvent: LiveData<ContentEvent<EmployersGroup>>
        get() = groupEventData

    val birthdayEvent: LiveData<ContentEvent<Employee>>
        get() = birthdayEventData

    /**
     * The query is trimmed first, so "  Ann " and "Ann" run the same search. The work is
     * subscribed on ioScheduler, and the results are delivered on uiScheduler before they are set
     * on the LiveData.
     */
    fun search(query: String) {
        // Cancel the previous search before starting a new one
        searchDisposable?.dispose()

        searchDisposable =
            finder
                .searchEmployers(query.trim())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { value ->
                        resultsData.value = value
                    },
                    { e ->
                        Timber.d(e)
                    }
                )
    }

    /**
     * Disposing here stops a pending search from writing results after the ViewModel is cleared.
     */
    override fun onCleared() {
        searchDisposable?.dispose()

        super.onCleared()
    }

    /**
     * Nothing in this class resets emptyEventData, so after the first call every later call
     * returns at the guard.
     */
    fun showEmpty() {
        // The empty event is emitted only once
        if (emptyEventData.value != null) return

        emptyEventData.value = EmptyEvent()
    }

    /**
     * Each click sets a new ContentEvent, even when the same employee is clicked again.
     */
    fun onEmployeeClicked(employee: Employee) {
        employeeEventData.value = ContentEvent(employee)
    }

    fun onGroupClicked(group: EmployersGroup) {
        groupEventData.value = ContentEvent(group)
    }

    /**
     * This carries the same type as employeeEvent, but it goes to a separate stream so the screen
     * can react to birthday clicks in its own way.
     */
    fun onBirthdayReminderClicked(employee: Employee) {
        birthdayEventData.value = ContentEvent(employee)
    }
}
