/*
 * Removes a phone number from the user's profile. The shown code sends the number to
 * savePhoneNumber, and only when that call completes does it drop the number from the cached
 * profile and report an analytics message. When hasMainUserId is true, the call is refused without
 * contacting the server.
 */
package ru.zalvevel.corpapp.feature.profile

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Completable
import javax.inject.Inject
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.user.SavePhoneNumberReq
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

@StabilityInferred(parameters = 0)
class PhoneRemover @Inject constructor(
    private val userApi: UserApi,
    private val profileDao: ProfileDao,
    private val userStorage: UserStorage,
    private val analytics: Analytics
) {
    fun removePhone(phone: String): Completable {
        return if (userStorage.hasMainUserId()) {
            // The returned error has status 499, and no request or database change happens.
            Completable.error(createHttpException("Denied for fake user", 499))
        } else {
            userApi.savePhoneNumber(data = SavePhoneNumberReq(phone)).doOnComplete {
                // blockingGet blocks whatever thread the request completes on, until the stored
                // profile is read.
                profileDao.findProfile().blockingGet().run {
                    // remove drops only the first exact string match. A number formatted
                    // differently stays in the list.
                    phones = phones.toMutableList().also { it.remove(phone) }
                    profileDao.replaceProfile(this)
                    analytics.reportMessage("removed", "PhoneRemover")
                }
            }
        }
    }
}
