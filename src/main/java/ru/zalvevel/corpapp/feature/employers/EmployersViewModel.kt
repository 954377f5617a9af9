/*
 * Drives an employee list screen, showing either the whole list or one group when a group id is
 * given. Rx streams from the fetcher and group DAO run on the io scheduler and deliver on the ui
 * scheduler into LiveData. For the ungrouped list, each non-empty emission re-checks how old the
 * contacts are and may post a reminder dialog. Accepting that dialog runs the updater and, on
 * completion, enqueues the update worker. Car-number search runs in a coroutine and posts either
 * the owner's phone or a not-found dialog, while clicks are forwarded to the view as ContentEvent
 * or EmptyEvent values.
 */
package ru.zalvevel.corpapp.feature.employers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.toLocalDateTime
import timber.log.Timber

/**
 * A null groupId selects the ungrouped list, which is the only mode that runs the fired-employee
 * check and the update-date check.
 */
class EmployersViewModel @AssistedInject constructor(
    @Assisted private val groupId: String?,
    private val employeesStorage: EmployeesStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val employersGroupDao: EmployersGroupDao,
    private val userApi: UserApi,
    private val employersFetcher: EmployersFetcher,

    private val employersUpdater: EmployersUpdater,
    private val employersUpdateWorker: EmployersUpdaterWorkerWrapper,
    private val firedEmployersChecker: FiredEmployersChecker,

    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Lets the caller supply groupId at runtime while every other constructor dependency is
     * injected.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(groupId: String?): EmployersViewModel
    }

    private val _group = MutableLiveData<EmployersGroup?>()
    val group: LiveData<EmployersGroup?> = _group

    private val _lastUpdateDate = MutableLiveData<LocalDateTime?>()
    val lastUpdateDate: LiveData<LocalDateTime?> = _lastUpdateDate

    private val _dataOutdated = MutableLiveData<Boolean>()
    val dataOutdated: LiveData<Boolean> = _dataOutdated

    private val _employees = MutableLiveData<List<EmployeeItem>>()
    val employees: LiveData<List<EmployeeItem>> = _employees

    private val _employeeClickEvent = MutableLiveData<ContentEvent<Employee>>()
    val employeeClickEvent: LiveData<ContentEvent<Employee>> = _employeeClickEvent

    /**
     * Set to true by showCarSearch, and back to false by hideCarSearch or by a search that finds a
     * phone number.
     */
    private val _carSearchLoading = MutableLiveData(false)
    val carSearchLoading: LiveData<Boolean> = _carSearchLoading

    private val _refreshEvent = MutableLiveData<EmptyEvent>()
    val refreshEvent: LiveData<EmptyEvent> = _refreshEvent

    private val _groupClickEvent = MutableLiveData<ContentEvent<String>>()
    val groupClickEvent: LiveData<ContentEvent<String>> = _groupClickEvent

    private val _closeSearchEvent = MutableLiveData<EmptyEvent>()
    val closeSearchEvent: LiveData<EmptyEvent> = _closeSearchEvent

    private val _employeeLongClickEvent = MutableLiveData<ContentEvent<Employee>>()
    val employeeLongClickEvent: LiveData<ContentEvent<Employee>> = _employeeLongClickEvent

    private val _carSearchResult = MutableLiveData<ContentEvent<String>>()
    val carSearchResult: LiveData<ContentEvent<String>> = _carSearchResult

    init {
        // The employee subscription starts before the group lookup. A null group is posted
        // explicitly so observers of group still receive a value when no group id was given.
        loadEmployees()
        if (groupId != null) {
            loadEmployersGroup()
        } else {
            _group.value = null
        }
        // The check runs only for the ungrouped list, and only once contacts have been stored at
        // least once, which a non-zero timestamp shows.
        if (groupId == null && employeesStorage.contactsLastUpdated != 0L) checkFiredEmployers()
    }

    private fun checkFiredEmployers() {
        viewModelScope.launch {
            try {
                firedEmployersChecker.check()
            } catch (t: Throwable) {
                Timber.d(t)
                // A failure is logged and then shown through the retry event with a fixed message
                // instead of the throwable.
                mutableRetryEvent.value = ContentEvent(
                    stringResources.format(R.string.unable_to_load_employees_contacts)
                )
            }
        }
    }

    /**
     * Suppression example: if the user chose "remind later" 3 days ago, the difference is within a
     * week and no dialog is shown. If it was 8 days ago, the dialog can appear again.
     */
    private fun checkUpdateDate() {
        val currentDateMillis = currentDateWrapper.getCurrentMillis()
        val lastUpdated = employeesStorage.contactsLastUpdated
        val updateSuppressed = employeesStorage.contactsUpdateSuppressed
        // The reminder stays hidden for a week after the user postponed it
        val shouldSuppress =
            updateSuppressed != null && currentDateMillis - updateSuppressed <= ONE_WEEK_IN_MILLIS

        // A zero or negative timestamp means contacts were never updated, so the date shown is
        // null.
        _lastUpdateDate.value =
            if (lastUpdated > 0) toLocalDateTime(lastUpdated) else null

        // When lastUpdated is 0, the difference is the whole current epoch time, so the data
        // counts as outdated.
        val enoughTimePassed =
            (currentDateWrapper.getCurrentMillis() - lastUpdated) > ONE_WEEK_IN_MILLIS
        _dataOutdated.value = enoughTimePassed

        if (enoughTimePassed && shouldSuppress.not()) {
            mutableResultEvent.value =
                DialogData(
                    message = stringResources.format(R.string.update_reminder_message),
                    title = stringResources.format(R.string.dialog_title),
                    yesBtn = stringResources.format(R.string.empoyees_check_now),
                    noBtn = stringResources.format(R.string.empoyees_remind_later),
                    onYesClicked = ::confirmUpdateAction,
                    onNoClicked = ::dismissUpdateReminder
                )
        }
    }

    private fun confirmUpdateAction() {
        updateEmployers()
    }

    /**
     * Storing the current time makes shouldSuppress true in checkUpdateDate for the next week.
     */
    private fun dismissUpdateReminder() {
        employeesStorage.contactsUpdateSuppressed = currentDateWrapper.getCurrentMillis()
    }

    private fun loadEmployersGroup() {
        // Guards against a null id even though init already checks it, which also gives the
        // compiler a non-null groupId below.
        groupId ?: return
        // Errors are only logged, so the group LiveData stays unset if the lookup fails.
        employersGroupDao.findById(groupId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(::postGroup, ::logGroupError)
            .addTo()
    }

    private fun postGroup(group: EmployersGroup) {
        _group.value = group
    }

    private fun logGroupError(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun loadEmployees() {
        // The same groupId selects the fetcher's stream and decides in postEmployees whether the
        // date check runs.
        employersFetcher.observeEmployees(groupId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ postEmployees(groupId, it) }, ::logEmployeesError)
            .addTo()
    }

    private fun postEmployees(groupId: String?, employees: List<EmployeeItem>) {
        _employees.value = employees
        // An empty list never triggers the reminder. A non-empty ungrouped list re-runs the check
        // on every emission.
        if (employees.isNotEmpty() && groupId == null) {
            checkUpdateDate()
        }
    }

    private fun logEmployeesError(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun updateEmployers() {
        // Loading is shown when the subscription starts and hidden in doFinally on success, error
        // or disposal. An error first reaches showError through doOnError and is then logged by
        // the subscribe error handler.
        employersUpdater.updateEmployers()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError(::handleUpdateError)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(::runUpdateWorker, ::logUpdateError)
            .addTo()
    }

    private fun showLoading() {
        mutableLoading.value = true
    }

    private fun hideLoading() {
        mutableLoading.value = false
    }

    private fun runUpdateWorker() {
        employersUpdateWorker.enqueue()
    }

    private fun logUpdateError(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun handleUpdateError(throwable: Throwable) {
        showError(throwable, false)
    }

    private fun retryUpdateAction() {
        updateEmployers()
    }

    /**
     * Confirming retries the update. The "remind later" button has no handler here, so it does not
     * record a suppression time.
     */
    fun showRefreshDialog() {
        mutableResultEvent.value = DialogData(
            message = stringResources.format(R.string.refresh_contacts_warning),
            title = stringResources.format(R.string.dialog_title),
            yesBtn = stringResources.format(R.string.error_retry_button_text),
            noBtn = stringResources.format(R.string.empoyees_remind_later),
            onYesClicked = ::retryUpdateAction
        )
    }

    fun emitRefresh() {
        _refreshEvent.value = EmptyEvent()
    }

    fun onEmployeeClick(employee: Employee) {
        _employeeClickEvent.value = ContentEvent(employee)
    }

    fun onGroupClick(group: EmployersGroup) {
        _groupClickEvent.value = ContentEvent(group.id)
    }

    fun onEmployeeLongClick(employee: Employee) {
        _employeeLongClickEvent.value = ContentEvent(employee)
    }

    fun showCarSearch() {
        _carSearchLoading.value = true
    }

    fun hideCarSearch() {
        _carSearchLoading.value = false
    }

    /**
     * The Job is returned so the caller can cancel the search. The shared loading flag is reset in
     * finally on every exit path.
     */
    fun searchByCar(query: String): Job =
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                val searchResult = userApi.findPhoneNumberByCarNumber(carNumber = query)

                // A non-2xx response is turned into an exception so it reaches the same showError
                // path as network failures.
                if (searchResult.isSuccessful.not()) throw HttpException(searchResult)

                val carOwnerPhone = searchResult.body()?.phoneNumber
                    ?: run {
                        mutableResultEvent.value = DialogData(
                            message = stringResources.format(R.string.error_car_not_found_message),
                            title = stringResources.format(R.string.dialog_title)
                        )
                        // Leaving the coroutine here still runs the finally block, so loading is
                        // cleared. The car search flag stays unchanged.
                        return@launch
                    }
                _carSearchLoading.value = false
                _carSearchResult.value = ContentEvent(carOwnerPhone)
            } catch (t: Throwable) {
                showError(t)
            } finally {
                mutableLoading.value = false
            }
        }

    fun emitCloseSearch() {
        _closeSearchEvent.value = EmptyEvent()
    }

    companion object {
        /**
         * 7 days × 24 h × 60 min × 60 s × 1000 ms = 604,800,000 ms.
         */
        private const val ONE_WEEK_IN_MILLIS = 604_800_000L

        /**
         * Wraps the assisted factory for ViewModelProvider. It ignores modelClass and casts
         * unchecked, so it must only be used to request EmployersViewModel.
         */
        fun provideFactory(
            factory: AssistedFactory,
            groupId: String?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(groupId) as T
            }
        }
    }
}
