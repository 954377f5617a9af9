/*
 * Reacts to phone-state broadcasts by starting an incoming-call service when the phone rings and
 * stopping it when the line goes idle. Each broadcast must first pass several checks: a stored
 * user id, an enabled preference, the overlay permission and two permission checks. The latest
 * state and the service intent are kept in companion fields, which are shared across receiver
 * instances in the process. The way the service is started depends on the SDK level.
 */
package ru.zalvevel.corpapp.feature.incoming_call

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import f4.d_2
import app.incomingcall.IncomingCallReceiverBase
import timber.log.Timber
import prefs.IncomingCallPrefs
import prefs.UserStorage
import javax.inject.Inject

class IncomingCallReceiver : IncomingCallReceiverBase() {

    @Inject
    lateinit var userStorage: UserStorage
    @Inject
    lateinit var incomingCallStorage: IncomingCallPrefs

    companion object {
        /**
         * Starts as IDLE and is updated only after every check passes; a broadcast without a state
         * stores an empty string.
         */
        var lastCallState: String = TelephonyManager.EXTRA_STATE_IDLE
        @JvmField var pendingServiceIntent: Intent? = null
    }

    @Suppress("ReturnCount")
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.i("onReceive: $intent")
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        // With no signed-in user id, broadcasts are ignored.
        if (userStorage.userId == null) return
        // The preference defaults to false, so calls are ignored until it has been stored as true.
        if (incomingCallStorage.prefs
                .getBoolean("ru.zalvevel.prefs_storage.INCOMING_CALL_ENABLED", false).not()
        ) return
        val sdkInt = Build.VERSION.SDK_INT
        if (Settings.canDrawOverlays(context).not() ||
            d_2.a(context, Manifest.permission.READ_PHONE_STATE) !=
            PackageManager.PERMISSION_GRANTED ||
            d_2.a(context, Manifest.permission.READ_CALL_LOG) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // A missing state becomes an empty string, which matches no branch below, so nothing is
        // started or stopped.
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE).orEmpty()
        lastCallState = state
        Timber.i("state: $state")
        // The service receives a copy of all the broadcast's extras, including the state.
        pendingServiceIntent = Intent(context, IncomingCallService::class.java).putExtras(intent)
        when (state) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                if (sdkInt < Build.VERSION_CODES.O) {
                    context.startService(pendingServiceIntent)
                } else if (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    // From O up to, but not including, VANILLA_ICE_CREAM, the service is started
                    // as a foreground service.
                    context.startForegroundService(pendingServiceIntent)
                } else {
                    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 1000,
                        PendingIntent.getForegroundService(
                            context,
                            0,
                            pendingServiceIntent!!,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                        )
                    )
                }
            }
            TelephonyManager.EXTRA_STATE_IDLE -> {
                // stopService matches the service by component, so this freshly built intent stops
                // the running service whatever its extras. OFFHOOK and other states only update
                // lastCallState.
                context.stopService(pendingServiceIntent)
            }
        }
    }
}
