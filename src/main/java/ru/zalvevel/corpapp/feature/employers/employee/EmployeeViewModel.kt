/*
 * Loads one employee and exposes it, along with the employee's group path and a birthday record,
 * as LiveData. Loading starts during construction. With contacts access, the employee comes from
 * EmployeeDao; without it, the employee is rebuilt from the birthday record stored under the same
 * id. Group names and the birthday are fetched only with contacts access, and the birthday only
 * after the employee arrives. User actions toggle the birthday setting and, after a confirm
 * dialog, set this employee up as the fake user. Every Rx subscription is registered through
 * addDisposable.
 */
package ru.zalvevel.corpapp.feature.employers.employee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader
import torsatix.FakeUserChanger
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

class EmployeeViewModel @AssistedInject constructor(
    @Assisted private val employeeId: String,
    private val employeeDao: EmployeeDao,
    private val birthdayDao: BirthdayDao,
    private val groupNamesFetcher: EmployeeGroupNamesFetcher,
    private val birthdaysAdder: BirthdaysAdder,
    private val employeesStorage: EmployeesStorage,
    private val userStorage: UserStorage,
    private val birthdaysSettingsUploader: BirthdaysSettingsUploader,
    private val fakeUserChanger: FakeUserChanger,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * The mutable holders stay private; the screen reads them only through the read-only getters
     * below.
     */
    private val employeeData: MutableLiveData<Employee> = MutableLiveData()
    private val groupNamesData: MutableLiveData<List<String>> = MutableLiveData()
    private val birthdayData: MutableLiveData<Birthday?> = MutableLiveData()
    private val clearEventData = MutableLiveData<EmptyEvent>()

    val birthdayLive: LiveData<Birthday?>
        get() = birthdayData

    val employeeLive: LiveData<Employee>
        get() = employeeData

    val groupNamesLive: LiveData<List<String>>
        get() = groupNamesData

    val clearEventLive: LiveData<EmptyEvent>
        get() = clearEventData

    init {
        // loadEmployee is subscribed first, so the employee and group-name requests run in
        // parallel on ioScheduler.
        loadEmployee()
        if (hasContactsAccess()) {
            loadGroupNames()
        }
    }

    /**
     * Blocks until the contacts-available stream emits its first value. A stored main user id also
     * counts as access. Each call re-reads both sources, so repeated calls can give different
     * answers.
     */
    private fun hasContactsAccess() = employeesStorage.observeContactsAvailable().blockingFirst() ||
            userStorage.hasMainUserId()

    private fun loadEmployee() {
        addDisposable(
            (if (hasContactsAccess()) {
                employeeDao.findById(employeeId).toSingle()
            } else {
                // Without contacts access the employee is built from the birthday record
                birthdayDao.getBirthdaysByGroupFlw(employeeId).first(emptyList())
                    .map(::toEmployee)
            })
                .doOnSuccess { employee: Employee ->
                    employee.managerId?.let {
                        // This blocking lookup runs inside doOnSuccess, which sits before
                        // observeOn, so it executes on ioScheduler and not on the UI thread.
                        employee.manager = employeeDao.findById(it).blockingGet()
                    }
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { employee ->
                        employeeData.value = employee
                        // The birthday subscription starts only after the employee is shown. It is
                        // skipped for the signed-in user's own profile and for employees without a
                        // birthdate.
                        if (hasContactsAccess() && employeeId != userStorage.getUserId() && employee.birthday != null) {
                            loadBirthday()
                        }
                    },
                    Timber::d
                )
        )
    }

    private fun toEmployee(bdl: List<Birthday>): Employee {
        // Only the first record is used. An empty list, which is the default supplied by
        // first(emptyList()), throws here; the error is logged by Timber::d and employeeLive never
        // receives a value.
        val b = bdl.first()
        return Employee(
            id = b.id,
            groupId = b.groupId,
            name = b.employeeName,
            position = b.jobTitle ?: "",
            barcode = b.barcode,
            birthday = b.birthdate
        )
    }

    private fun loadGroupNames() {
        addDisposable(
            groupNamesFetcher.fetchGroupNames(employeeId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { groupNamesData.value = it },
                    Timber::d
                )
        )
    }

    private fun loadBirthday() {
        addDisposable(
            birthdayDao.getBirthdaysByGroupFlw(employeeId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        birthdayData.value = if (it.isEmpty()) null else it.first()
                    },
                    Timber::d
                )
        )
    }

    private fun setupFakeUser(fakeEmployeeId: String): Job = viewModelScope.launch {
        try {
            // The loading flag stays true for the whole suspend call. The finally block clears it
            // whether setup succeeds or fails.
            mutableLoading.value = true
            fakeUserChanger.setupFakeUser(fakeEmployeeId)
            // clearEventData fires only after a successful setup; a failure goes to handleError
            // instead.
            clearEventData.value = EmptyEvent()
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            mutableLoading.value = false
        }
    }

    fun changeBirthday(add: Boolean) {
        // Does nothing until the employee has loaded. With add set, the loaded employee is passed
        // to birthdaysAdder. Once either branch completes, the birthday settings are uploaded.
        employeeData.value?.run {
            addDisposable(
                (if (add) {
                    birthdaysAdder.addBirthday(this)
                } else {
                    birthdayDao.findGroupById(id).ignoreElement()
                }).subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .subscribe(
                        { birthdaysSettingsUploader.upload() },
                        Timber::d
                    )
            )
        }
    }

    fun showSetupFakeUserDialog() {
        val title = stringResources.getString(R.string.attention)
        val text = stringResources.getString(R.string.fake_user_warning)
        val ok = stringResources.getString(R.string.fake_user_confirm)
        val cancel = stringResources.getString(R.string.cancel)

        // The confirm dialog is posted through mutableClearEvent. Only the Yes button starts
        // fake-user setup, using this screen's employeeId.
        mutableClearEvent.value = DialogData(
            title = title,
            message = text,
            yesBtn = ok,
            noBtn = cancel,
            onYesClicked = {
                setupFakeUser(
                    employeeId
                )
            }
        )
    }

    /**
     * Dagger supplies every constructor dependency except employeeId, which the caller passes to
     * create.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(employeeId: String): EmployeeViewModel
    }

    companion object {
        fun provideFactory(
            factory: AssistedFactory,
            employeeId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and the cast is unchecked, so this factory must only be
                // asked for an EmployeeViewModel.
                return factory.create(employeeId) as T
            }
        }
    }
}
