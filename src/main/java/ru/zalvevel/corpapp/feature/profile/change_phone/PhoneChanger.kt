/*
 * Runs a two-step phone number change. requestSmsCode asks the server to send a code to the new
 * number and records the pending change. changePhone then submits that code and, once the server
 * accepts it, rewrites the locally cached profile's phone list. Both methods fail immediately,
 * without any network call, when user storage reports a main user id.
 */
package ru.zalvevel.corpapp.feature.profile.change_phone

import io.reactivex.Completable
import io.reactivex.Single
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.model.profile.ChangePhoneData
import ru.zalvevel.corpapp.core.network.api.user.RequestSmsCodeReq
import ru.zalvevel.corpapp.core.network.api.user.SavePhoneNumberReq
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.items.CommonStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class PhoneChanger(
    private val userApi: UserApi,
    private val profileDao: ProfileDao,
    private val commonStorage: CommonStorage,
    private val userStorage: UserStorage,
    private val analytics: Analytics
) {
    /**
     * The pending-change data is built only after the API call completes. Its timestamp is the
     * local clock at that moment, and it is stored in common storage before it is emitted to the
     * subscriber.
     */
    fun requestSmsCode(oldPhone: String, newPhone: String): Single<ChangePhoneData> {
        if (userStorage.hasMainUserId()) {
            // The error is created with code 499, and no request is sent.
            return Single.error(createHttpException("Denied for fake user", 499))
        }
        return userApi.requestSmsCode(RequestSmsCodeReq(newPhone, true))
            .toSingle {
                val data = ChangePhoneData(oldPhone, newPhone, System.currentTimeMillis())
                commonStorage.setChangePhoneData(data)
                data
            }
    }

    fun changePhone(oldPhone: String, newPhone: String, smsCode: String): Completable {
        if (userStorage.hasMainUserId()) {
            return Completable.error(createHttpException("Denied for fake user", 499))
        }
        return userApi.savePhoneNumber(
            smsCode,
            SavePhoneNumberReq(oldPhone, newPhone)
        ).doOnComplete {
            // blockingGet runs on whichever thread delivers completion. The phone list is copied,
            // then only the first match of the old number is removed (nothing happens if it is
            // absent), then the new number is appended. The append does not check whether the new
            // number is already listed.
            val profile = profileDao.findProfile().blockingGet()
            val phones = profile.phones.toMutableList()
            phones.remove(oldPhone)
            phones.add(newPhone)
            profile.phones = phones

            profileDao.replaceProfile(profile)

            analytics.reportMessage("changed", "PhoneChanger")
        }
    }

}
