package ru.zalvevel.corpapp.feature.birthdays

import com.google.gson.Gson
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.network.api.sima_team.UploadBirthdaysReq
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.helper.md5Hex
import timber.log.Timber

/**
 * Uploads the current birthday settings, skipping any request identical to the last one sent
 * successfully.
 */
class BirthdaysSettingsUploader(
    val simaTeamApi: SimaTeamApi,
    val birthdaysDao: BirthdayDao,
    val birthdaysStorage: BirthdaysStorage,
    val employeesStorage: EmployeesStorage,
    private val userStorage: UserStorage,
    val gson: Gson,
    private val ioScheduler: Scheduler
) {
    fun upload() {
        // Runs only when there is no main user id and a user id is stored. Otherwise it does
        // nothing.
        if (!userStorage.hasMainUserId()) {
            userStorage.getUserId()?.let { userId ->
                birthdaysDao.getAllBirthdaysFlw()
                    .first(emptyList())
                    .doOnSuccess { groups ->
                        val birthdays = birthdaysDao.getAllBirthdays().blockingFirst()
                        val savedSettings = birthdaysStorage.observeSettings().blockingFirst()
                        // Null flags are sent as true and a missing time as "10:00". Without
                        // contacts access, both id lists are sent empty.
                        val createUploadSettingsReq = UploadBirthdaysReq(
                            id = userId,
                            remindAll = savedSettings.showOnEventsScreen != false,
                            sendTime = savedSettings.notificationsTime?.toString()
                                ?: "10:00",
                            remindMe = savedSettings.showNotifications != false,
                            groupsIds = groups.map { it.id }
                                .let { if (isEmployersAvailable) it else listOf() },
                            employeesIds = birthdays.map { it.id }
                                .let { if (isEmployersAvailable) it else listOf() }
                        )
                        val reqJson = gson.toJson(createUploadSettingsReq)
                        // The change key is the MD5 of the exact JSON text. It is saved only after
                        // the upload completes, so a failed upload is retried on the next call.
                        val md5 = reqJson.toByteArray().md5Hex()
                        // Upload only when the request differs from the last uploaded one
                        if (md5 != birthdaysStorage.getUploadedBirthdaysHash()) {
                            simaTeamApi.uploadBirthdaysSettings(body = reqJson)
                                .doOnComplete {
                                    birthdaysStorage.setUploadedBirthdaysHash(md5)
                                }
                                .subscribe()
                        }
                    }
                    .subscribeOn(ioScheduler)
                    .subscribe(
                        {},
                        {
                            Timber.e(it)
                        }
                    )
            }
        }
    }

    /**
     * Blocks until contacts availability is emitted. It is read twice per request.
     */
    private val isEmployersAvailable: Boolean
        get() = employeesStorage.observeContactsAvailable().blockingFirst()
}
