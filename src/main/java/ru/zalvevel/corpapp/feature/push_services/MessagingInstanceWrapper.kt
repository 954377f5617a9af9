/*
 * Forces a fresh push token by deleting the current one. Firebase is used when the Google checker
 * passes; otherwise HMS is used when the Huawei checker passes, and nothing happens if neither
 * passes. The stored token is cleared so that a newly issued token can be saved. Any thrown error
 * is only logged.
 */
package ru.zalvevel.corpapp.feature.push_services

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import timber.log.Timber

class MessagingInstanceWrapper(
    private val context: Context,
    private val googleServicesChecker: GoogleServicesChecker,
    private val huaweiServicesChecker: HuaweiServicesChecker,
    private val tokensStorage: TokensStorage,
    private val ioScheduler: Scheduler
) {
    private val tag = "MessagingInstance"

    fun refreshPushToken() {
        if (googleServicesChecker.isAvailable()) {
            try {
                // Firebase deletion is asynchronous, and the stored token is cleared only after
                // deletion succeeds.
                with(FirebaseMessaging.getInstance()) {
                    deleteToken()
                        .addOnSuccessListener {
                            tokensStorage.saveCurrentFcmToken(null)
                            token
                        }
                }
            } catch (error: Throwable) {
                Timber.d(error)
            }
        } else if (huaweiServicesChecker.isAvailable()) {
            // The HMS token calls block, so they run on the io scheduler instead of the caller's
            // thread.
            ioScheduler.scheduleDirect(::refreshHmsToken)
        }
    }

    private fun refreshHmsToken() {
        try {
            with(HmsInstanceId.getInstance(context)) {
                deleteToken("<HMS_APP_ID>", "HCM")
                // The stored token is cleared before fetching, so null stays stored if getToken
                // throws.
                tokensStorage.saveCurrentFcmToken(null)
                tokensStorage.saveCurrentFcmToken(getToken("<HMS_APP_ID>", "HCM"))
                Timber.tag(tag).i("hmsToken received: ${tokensStorage.getCurrentFcmToken() != null}")
            }
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }
}
