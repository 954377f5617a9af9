/*
 * Backs the birthdays screen: it shows upcoming birthdays from the local database, keeps the
 * notification settings filled with defaults, and syncs data over the network. Start-up depends on
 * whether employee contacts are available. If they are, contacts are checked first and the user
 * may be asked to load them. If not, stored birthdays are shown and a birthday sync runs. Network
 * chains run on ioScheduler, toggle the shared loading flag on uiScheduler and, on success, reload
 * birthdays or settings. The public setters change the single settings object held in LiveData,
 * save it and reschedule or cancel the daily alarm.
 */
package ru.zalvevel.corpapp.feature.birthdays

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Scheduler

import java.time.LocalTime

import javax.inject.Inject

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData

import timber.log.Timber

@HiltViewModel
class BirthdaysViewModel @Inject constructor(
    private val employersUpdater: EmployersUpdater,
    private val employersUpdateWorker: EmployersUpdaterWorkerWrapper,
    private val birthdaysUpdater: BirthdaysUpdater,
    private val birthdaysChecker: BirthdaysChecker,
    private val birthdaysStorage: BirthdaysStorage,
    private val userStorage: UserStorage,
    private val employeesStorage: EmployeesStorage,
    private val birthdayDao: BirthdayDao,
    private val settingsUploader: BirthdaysSettingsUploader,
    private val settingsLoader: BirthdaysSettingsLoader,
    private val currentDateWrapper: CurrentDateWrapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {
    private val birthdays = MutableLiveData<List<Birthday>>()
    private val settings = MutableLiveData<BirthdaysSettings>()
    /**
     * Read once at construction; nothing in this class updates it afterwards.
     */
    private val hasEmployees = MutableLiveData(readEmployeesFlag())
    private val refreshEvent = MutableLiveData<EmptyEvent>()

    init {
        // Contacts available: settings are loaded before birthdays. Otherwise birthdays and
        // settings show at once, and a sync follows.
        if (readEmployeesFlag()) {
            loadInitialData()
        } else {
            loadBirthdays()
            ensureSettings()
            updateBirthdays()
        }
    }

    /**
     * Employers are updated, then settings are loaded. Only if both succeed is the background
     * worker enqueued and the screen data reloaded. A failure is posted as an error by doOnError
     * and then only logged by the subscribe handler.
     */
    private fun syncEmployers() {
        addDisposable(
            employersUpdater.updateEmployers()
                .andThen(settingsLoader.loadSettings())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    mutableLoading.value = true
                }
                .doFinally {
                    mutableLoading.value = false
                }
                .doOnError {
                    postUnknownError(it)
                }
                .subscribe({
                    employersUpdateWorker.enqueue()
                    loadBirthdays()
                    ensureSettings()
                }, { Timber.d(it) })
        )
    }

    private fun loadInitialData() {
        // Zero means contacts were never loaded, so a dialog asks first. "Yes" runs syncEmployers
        // and "No" just emits a refresh event.
        if (employeesStorage.contactsLastUpdated == 0L) {
            mutableClearEvent.value = DialogData(
                message = stringResources.getString(R.string.birthdays_all_contacts_are_unavailable),
                title = stringResources.getString(R.string.birthdays_load_dialog_title),
                yesBtn = stringResources.getString(R.string.all_btn_load),
                noBtn = stringResources.getString(R.string.all_btn_cancel),
                onYesClicked = ::syncEmployers,
                onNoClicked = {
                    refreshEvent.value = EmptyEvent()
                }
            )
        } else {
            addDisposable(
                settingsLoader.loadSettings()
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .doOnSubscribe { mutableLoading.value = true }
                    .doFinally { mutableLoading.value = false }
                    .subscribe({
                        loadBirthdays()
                        ensureSettings()
                    }, { Timber.d(it) })
            )
        }
    }

    private fun ensureSettings() {
        // blockingFirst blocks the calling thread until storage emits. Here the callers are init
        // and callbacks observed on uiScheduler.
        val s = birthdaysStorage.observeSettings().blockingFirst()
        var updated = false
        var alarmsChanged = false

        // Each missing field gets a default. The two flags copy the contacts-available flag, and
        // the time becomes 10:00.
        if (s.showOnEventsScreen == null) {
            s.showOnEventsScreen = readEmployeesFlag()
            updated = true
        }

        if (s.showNotifications == null) {
            s.showNotifications = readEmployeesFlag()
            alarmsChanged = true
            updated = true
        }

        if (s.notificationsTime == null) {
            s.notificationsTime = LocalTime.of(10, 0)
            alarmsChanged = true
            updated = true
        }

        // Settings are saved only when a default was filled in. The alarm is rescheduled only when
        // a notification field changed.
        if (updated) {
            birthdaysStorage.setSettings(s)
        }

        if (alarmsChanged) {
            birthdaysChecker.reschedule()
        }

        // Published on every call, even when nothing changed, so observers always get the current
        // object.
        settings.value = s
    }

    private fun readEmployeesFlag(): Boolean {
        return employeesStorage.observeContactsAvailable().blockingFirst()
    }

    private fun loadBirthdays() {
        // Dates are compared by day and month within the fixed leap year 4
        val startDate = currentDateWrapper.getToday()
            .minusDays(2)
            .withYear(4)
        val endDate = currentDateWrapper.getToday()
            .plusDays(14)
            .withYear(4)
        // Each emission from the DAO replaces the whole list. The subscription stays in
        // addDisposable until the model is cleared.
        addDisposable(
            birthdayDao.getSelectedBirthdaysByPeriodFlw(startDate, endDate)
                .map { it.excludeCurrentUser() }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    birthdays.value = it
                }, { Timber.d(it) })
        )
    }

    /**
     * Drops the signed-in user's own entry. The user id is read again for each element.
     */
    private fun List<Birthday>.excludeCurrentUser() = filter {
        it.id != userStorage.getUserId()
    }

    /**
     * Same shape as syncEmployers, but on success it only refreshes the settings and does not
     * reload the birthday list.
     */
    private fun updateBirthdays() {
        addDisposable(
            birthdaysUpdater.syncBirthdays()
                .andThen(settingsLoader.loadSettings())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    mutableLoading.value = true
                }
                .doFinally {
                    mutableLoading.value = false
                }
                .doOnError {
                    postUnknownError(it)
                }
                .subscribe({
                    ensureSettings()
                }, { Timber.d(it) })
        )
    }

    /**
     * After the base handling, a refresh event is emitted so the screen reloads.
     */
    override fun clearResult(code: Int, data: Any?) {
        super.clearResult(code, data)
        refreshEvent.value = EmptyEvent()
    }

    fun getBirthdays(): LiveData<List<Birthday>> {
        return birthdays
    }

    fun getHasEmployees(): LiveData<Boolean> {
        return hasEmployees
    }

    fun getRefreshEvent(): LiveData<EmptyEvent> {
        return refreshEvent
    }

    fun getSettings(): LiveData<BirthdaysSettings> {
        return settings
    }

    override fun onCleared() {
        // Settings are uploaded only if contacts were updated at least once. This happens before
        // the base class clears its disposables.
        if (employeesStorage.contactsLastUpdated != 0L) {
            settingsUploader.upload()
        }
        super.onCleared()
    }

    fun sendRefresh() {
        refreshEvent.value = EmptyEvent()
    }

    fun setBirthdaysEnabled(value: Boolean) {
        // Requires settings to be set already by ensureSettings; otherwise the `!!` throws.
        // Nothing happens when the value is unchanged.
        val old = settings.value!!
        if (old.showOnEventsScreen != value) {
            old.showOnEventsScreen = value
            birthdaysStorage.setSettings(old)
            settings.value = old
        }
    }

    fun setDailyCheckEnabled(value: Boolean) {
        val old = settings.value!!
        if (old.showNotifications != value) {
            old.showNotifications = value
            birthdaysStorage.setSettings(old)
            settings.value = old
            // Turning notifications on schedules the alarm, and turning them off cancels it.
            if (value) {
                birthdaysChecker.reschedule()
            } else {
                birthdaysChecker.cancelAlarm()
            }
        }
    }

    fun setCheckTime(value: LocalTime) {
        val old = settings.value!!
        if (old.notificationsTime != value) {
            old.notificationsTime = value
            birthdaysStorage.setSettings(old)
            settings.value = old
            // The alarm is rescheduled on every time change, whatever the notifications flag is.
            birthdaysChecker.reschedule()
        }
    }
}
