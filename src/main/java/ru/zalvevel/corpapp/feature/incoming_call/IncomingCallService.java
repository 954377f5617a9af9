package ru.zalvevel.corpapp.feature.incoming_call;

import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import app.animation.DbTask;
import app.incomingcall.IncomingCallServiceBase;
import app.zalvevel.dispatch.ActionDispatcher;

import helpers.PhoneFormatter;

import phones.DatabaseHolder;
import phones.Phone;
import prefs.IncomingCallPrefs;

import ru.zalvevel.corpapp.R;

/**
 * Started by IncomingCallReceiver while the phone rings: looks the caller's number up in the stored
 * phones and, when it belongs to an employee, shows the employee's name in a small window over
 * other apps. The window goes when the receiver stops the service.
 */
public final class IncomingCallService extends IncomingCallServiceBase {
    /** Read, and not used, by the callbacks that name this class. */
    public static final int DEFAULT_FLAG = 8;
    public static final int NOTIFICATION_ID = 7;

    public IncomingCallPrefs incomingCallStorage;
    public DatabaseHolder phonesDao;
    public WindowManager windowManager;
    public View windowView;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The receiver starts the service in the foreground from O on, so it must say so at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, getString(R.string.incoming_call_notification_channel_id))
                    .setSmallIcon(R.drawable.ic_notification_transparent)
                    .setContentTitle(getString(R.string.app_name))
                    .build());
        }
        String number = intent == null ? null : intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        // The country prefix is dropped before the lookup, as the stored numbers are, and a number
        // shorter than 10 digits is not looked up. A second ringing broadcast keeps the window.
        String normalized = number == null ? "" : PhoneFormatter.normalize(number);
        String numberFixed = removePrefix(normalized, normalized.startsWith("7") ? "7" : "8");
        if (numberFixed.length() >= 10 && windowView == null) {
            Phone phone = (Phone) ul.d_2.r(phonesDao.database, true, false, new DbTask(numberFixed, 5));
            if (phone != null) {
                new ActionDispatcher(8, this).invoke(phone.name);
            }
        }
        return START_NOT_STICKY;
    }

    private static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    @Override
    public void onDestroy() {
        if (windowView != null && windowManager != null) {
            windowManager.removeView(windowView);
            windowView = null;
        }
        super.onDestroy();
    }
}
