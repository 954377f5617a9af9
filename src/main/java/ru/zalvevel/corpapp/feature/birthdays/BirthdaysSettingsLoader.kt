/*
 * Reads the user's birthday settings from the server and mirrors them on the device. loadSettings
 * fetches them only when no main user id is stored and a user id exists. After the response
 * arrives it starts an employee refresh or a birthday sync, depending on the contacts-available
 * flag, and then passes the response to applySettings. With that flag set, applySettings matches
 * the tracked groups and employees to the response's id lists and uploads the result. In both
 * modes it saves the notification settings and reschedules or cancels the alarm, blocking the
 * thread that delivers the response.
 */
package ru.zalvevel.corpapp.feature.birthdays

import io.reactivex.Completable
import java.time.LocalTime
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings
import ru.zalvevel.corpapp.core.network.api.sima_team.BirthdaysSettingsResp
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper
import ru.zalvevel.slp.network.createHttpException

class BirthdaysSettingsLoader(
    private val simaTeamApi: SimaTeamApi,
    val employeeDao: EmployeeDao,
    val employersGroupsDao: EmployersGroupDao,
    val birthdayDao: BirthdayDao,
    val birthdaysAdder: BirthdaysAdder,
    val birthdaysUpdater: BirthdaysUpdater,
    private val birthdaysChecker: BirthdaysChecker,
    val settingsUploader: BirthdaysSettingsUploader,
    val birthdaysStorage: BirthdaysStorage,
    val employeesStorage: EmployeesStorage,
    private val userStorage: UserStorage,
    val employersUpdater: EmployersUpdater,
    val employersUpdateWorker: EmployersUpdaterWorkerWrapper
) {

    /**
     * When a main user id is already stored, nothing is fetched and the Completable finishes at
     * once.
     */
    fun loadSettings(): Completable = if (userStorage.hasMainUserId()) {
        Completable.complete()
    } else {
        val userId = userStorage.getUserId()
        if (userId == null) {
            // A missing user id is reported as an HTTP-style 401 error rather than an empty
            // success.
            Completable.error(createHttpException("userId is null", 401))
        } else {
            // doAfterSuccess hands the value downstream first, where ignoreElement turns it into
            // completion, so the returned Completable completes before the work below runs and
            // does not wait for anything it subscribes.
            simaTeamApi.getBirthdaysSettings(userId)
                .doAfterSuccess {
                    // Responses carrying the nil id are ignored
                    if (it.id != "00000000-0000-0000-0000-000000000000") {
                        val useEmployees = readEmployeesSyncFlag()
                        if (useEmployees) {
                            // A zero timestamp means contacts were never loaded, so a one-off
                            // update and the background worker are both started.
                            if (employeesStorage.contactsLastUpdated == 0L) {
                                employersUpdater.updateEmployers().subscribe()
                                employersUpdateWorker.enqueue()
                            }
                        } else {
                            birthdaysUpdater.syncBirthdays().subscribe()
                        }

                        applySettings(it)
                    }
                }
                .ignoreElement()
        }
    }

    /**
     * Blocks until the contacts-available stream emits its first value; it is read here and again
     * in applySettings.
     */
    private fun readEmployeesSyncFlag(): Boolean {
        return employeesStorage.observeContactsAvailable().blockingFirst()
    }

    private fun applySettings(settingsResponse: BirthdaysSettingsResp) {
        val useEmployees = readEmployeesSyncFlag()
        if (useEmployees) {
            // Both id lists are snapshots taken before any additions, with an empty list used if
            // the stream completes without emitting.
            val groupIds = birthdayDao.getAllBirthdaysFlw().blockingFirst(emptyList()).map { it.id }
            val employeesIds = birthdayDao.getAllBirthdays().blockingFirst(emptyList())
                .map { birthday -> birthday.id }
            val groupIdsAdd = settingsResponse.departmentsIds
            if (groupIdsAdd != null) {
                groupIdsAdd.forEach { groupId ->

                    if (groupId !in groupIds) {
                        // Ids not found locally, or whose lookup fails, are skipped, because
                        // runCatching turns any error into null.
                        val tagInLocal = runCatching { employersGroupsDao.findById(groupId).blockingGet() }.getOrNull()
                        if (tagInLocal != null) {
                            birthdaysAdder.addGroup(tagInLocal).subscribe()
                        }
                    }
                }
            }
            val employeeIdsAdd = settingsResponse.employersIds
            if (employeeIdsAdd != null) {
                employeeIdsAdd.forEach { employeeId ->
                    if (employeeId !in employeesIds) {
                        val employeeInLocal =
                            runCatching { employeeDao.findById(employeeId).blockingGet() }.getOrNull()
                        if (employeeInLocal != null) {
                            birthdaysAdder.addBirthday(employeeInLocal).subscribe()
                        }
                    }
                }
            }
            groupIds.forEach { groupId ->
                if (groupId !in (settingsResponse.departmentsIds ?: listOf())) {
                    birthdayDao.findBirthdaysByGroup(groupId)
                        .subscribe()
                    birthdayDao.deleteByGroupId(groupId)
                        .subscribe()
                }
            }
            employeesIds.forEach { employeesId ->
                if (employeesId !in (settingsResponse.employersIds ?: listOf())) {
                    birthdayDao.findGroupById(employeesId)
                        .subscribe()
                }
            }
            // The upload happens only when the contacts flag is set, after the additions and
            // removals have been started.
            settingsUploader.upload()
        }

        // A missing or blank notifyTime becomes null. Anything else is parsed as an ISO time such as
        // "10:00", and a malformed value throws.
        val newSettings = BirthdaysSettings(settingsResponse.showOnMainScreen, settingsResponse.isNotify,
            settingsResponse.notifyTime?.let { if (it.isBlank()) null else LocalTime.parse(it) })
        // The old settings are kept for the alarm decision below, and storage is written only when
        // the new settings differ.
        val oldSettings = birthdaysStorage.observeSettings().blockingFirst()
        if (newSettings != oldSettings) {
            birthdaysStorage.setSettings(newSettings)
        }
        // For example, showNotifications going from true to null turns alarmOff on, and null to true turns
        // alarmOn on. A time change never reschedules while alarmOff holds.
        val alarmOff = oldSettings.showNotifications != newSettings.showNotifications &&
                newSettings.showNotifications != true
        val alarmOn = oldSettings.showNotifications != newSettings.showNotifications &&
                newSettings.showNotifications == true
        val timeChanged = oldSettings.notificationsTime != newSettings.notificationsTime
        // With showNotifications true on both sides and the time moving from 10:00 to 11:00, only
        // timeChanged holds, so the alarm is rescheduled. If neither the flag nor the time
        // changes, the alarm is left alone.
        if ((alarmOn || timeChanged) && !alarmOff) {
            birthdaysChecker.reschedule()
        } else if (alarmOff) {
            birthdaysChecker.cancelAlarm()
        }
    }
}
