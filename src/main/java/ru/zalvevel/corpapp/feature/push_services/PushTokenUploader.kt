/*
 * Sends the stored push token to the server together with a platform label chosen by which
 * services checker passes. Once the request completes, the token is recorded as sent. With a main
 * user id set or no token stored, it completes at once without any request.
 */
package ru.zalvevel.corpapp.feature.push_services

import io.reactivex.Completable
import ru.zalvevel.corpapp.core.network.api.user.SendPushTokenReq
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import timber.log.Timber

class PushTokenUploader(
    private val userApi: UserApi,
    private val tokensStorage: TokensStorage,
    private val userStorage: UserStorage,
    private val googleServicesChecker: GoogleServicesChecker,
    private val huaweiServicesChecker: HuaweiServicesChecker
) {
    companion object

    fun uploadToken(): Completable {
        val token = tokensStorage.getCurrentFcmToken()

        return if (!userStorage.hasMainUserId() && token != null && null != token) {
            Timber.tag("PushTokenUploader")
                .i("upload started")
            // The Google check takes precedence, and an empty platform string is sent when neither
            // check passes.
            val platform =
                if (googleServicesChecker.isAvailable()) {
                    "android"
                } else if (huaweiServicesChecker.isAvailable()) {
                    "huawei"
                } else {
                    ""
                }
            userApi.sendPushToken(SendPushTokenReq(token, platform))
                .doOnComplete {
                    // The token is saved only on completion, so a failed request leaves the sent
                    // token unchanged.
                    tokensStorage.saveSentFcmToken(token)
                }
        } else {
            Completable.complete()
        }
    }
}
