/*
 * Handles a confirm or decline tap on a two-factor notification. onReceive reads the extras that
 * createIntent writes and stops silently if a required one is missing or the ttl cannot be parsed.
 * An expired request gets a toast and its notification is cancelled. Otherwise the matching
 * TwoFactorAuthApi method runs on a background coroutine and the result is reported to analytics.
 * The notification is cancelled only after that call returns, and a failed call shows a toast with
 * the error message instead.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.SystemNotificationsHelper
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.common.AppContext
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.slp.util.showToast
import timber.log.Timber

@AndroidEntryPoint
class TwoFaBroadcastReceiver : Hilt_TwoFaBroadcastReceiver() {
    @Inject
    lateinit var notificationHelper: SystemNotificationsHelper

    @Inject
    lateinit var currentDateWrapper: CurrentDateWrapper

    @Inject
    lateinit var twoFactorAuthApi: TwoFactorAuthApi

    @Inject
    lateinit var analytics: Analytics

    /**
     * Capped at 23 characters; the class name has 22, so it is passed whole.
     */
    private val tag = TwoFaBroadcastReceiver::class.java.simpleName.take(23)

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because this call fills in the injected fields used below.
        super.onReceive(context, intent)
        val ttl = intent.getStringExtra("ttl") ?: return
        val requestUuid = intent.getStringExtra("requestUuid") ?: return
        val action = intent.getStringExtra("action")?.let { TwoFaAction.valueOf(it) } ?: return

        // A missing extra yields Int.MIN_VALUE, and any negative id becomes null, so no
        // notification is cancelled.
        val notifId = intent.getIntExtra(
            "notifId",
            Int.MIN_VALUE
        ).takeIf { it >= 0 }
        val ttlInstant = ttl.let {
            try {
                OffsetDateTime.parse(it).toInstant()
            } catch (t: Throwable) {
                Timber.d(t)
                null
            }
        } ?: return
        // A request whose ttl equals the current instant already counts as expired.
        if (currentDateWrapper.getInstant() >= ttlInstant) {
            analytics.reportMessage("2fa expired: ttl=$ttl", tag)
            context.showToast(context.getString(R.string.tfa_expired), true)
            notifId?.let {
                notificationHelper.cancelNotification(it)
            }
            return
        }
        CoroutineScope(Dispatchers.Default).launch {
            try {
                when (action) {
                    TwoFaAction.CONFIRM -> {
                        twoFactorAuthApi.confirm(requestUuid)
                        analytics.reportMessage("2fa confirmed: ttl=$ttl", tag)
                    }

                    TwoFaAction.DECLINE -> {
                        twoFactorAuthApi.decline(requestUuid)
                        analytics.reportMessage("2fa rejected: ttl=$ttl", tag)
                    }
                }
                notifId?.let { notificationHelper.cancelNotification(it) }
            } catch (t: Throwable) {
                context.showToast(
                    "Ошибка запроса:\n${t.message}",
                    true
                )
            }
        }
    }

    companion object {
        fun createIntent(
            notifId: Int,
            ttl: String,
            requestUuid: String,
            action: TwoFaAction
        ): Intent = Intent(AppContext.instance, TwoFaBroadcastReceiver::class.java).apply {
            // These keys and the action's name must match what onReceive reads, because valueOf
            // turns the name back into the enum.
            putExtra("notifId", notifId)
            putExtra("requestUuid", requestUuid)
            putExtra("ttl", ttl)
            putExtra("action", action.name)
        }
    }
}
