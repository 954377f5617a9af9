/*
 * Changes the user's private e-mail on the server and copies it into the local profile. It reads
 * the whole contacts map, overwrites one key and posts the full map back as JSON, so the other
 * contact fields are sent again unchanged. After the server accepts, the stored profile is
 * rewritten and an analytics message is reported.
 */
package ru.zalvevel.corpapp.feature.profile.change_email

import io.reactivex.Completable
import org.json.JSONObject
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException
import javax.inject.Inject

class EmailChanger @Inject constructor(

    private val employeesApi: EmployeesApi,
    private val profileDao: ProfileDao,
    private val userStorage: UserStorage,
    private val analytics: Analytics
) {

    fun changeEmail(email: String): Completable {
        // Changing the e-mail is not allowed for a fake user
        if (userStorage.hasMainUserId()) {
            // The error is returned as a Completable, not thrown, so the caller's error handling
            // shows it like a server failure.
            return Completable.error(
                createHttpException(message = "Denied for fake user", code = 499)
            )
        }

        return employeesApi.getEmployeeContacts()
            .flatMapCompletable { contacts ->
                contacts
                    .toMutableMap()
                    .apply {
                        set("personal_private_email", email)
                    }
                    .let { map ->
                        employeesApi.saveEmployeeContacts(body = JSONObject(map.toMap()).toString())
                    }
            }
            .doOnComplete {
                // This runs upstream of any observeOn the caller adds, so the blocking read and
                // replace happen on the thread that completed the request, not on the caller's UI
                // scheduler. If this block throws, the Completable fails even though the server
                // already saved the change.
                profileDao
                    .findProfile()
                    .blockingGet()
                    .apply {
                        privateEmail = email
                    }
                    .also {
                        profileDao.replaceProfile(it)
                    }

                analytics.reportMessage("changed", EmailChanger::class.java.simpleName)
            }
    }
}
