/*
 * Reschedules the birthday alarm after the device boots. On each broadcast it first fetches the
 * preferences storage from the application's component. Then, only for the boot-completed action,
 * it reads the stored alarm id and schedules the alarm when one was saved.
 */
package ru.zalvevel.corpapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.j5_2;

import app.di2.AppComponent;
import birthdays.BirthdaysEntryPoint;

import support2.NullChecks;

import prefs.BirthdaysPrefs;

import birthdays.BirthdayAlarms;

public final class BootCompletedReceiver extends BroadcastReceiver {
    public BirthdaysPrefs birthdaysStorage;
    /**
     * Volatile, so a thread that sees it true also sees the assigned storage; the lock guards the
     * first assignment.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    // Injects the dependencies once, on the first broadcast
    public final void ensureBirthdaysStorage(Context context, Intent intent) {
        // Double-checked: the unlocked read skips the lock after the first call, and the second
        // read stops two threads from both injecting.
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    this.birthdaysStorage = (BirthdaysPrefs) ((AppComponent) (BirthdaysEntryPoint) j5_2.m(context)).retrofitProvider.get();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureBirthdaysStorage(context, intent);

        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(intent, "intent");
        if (NullChecks.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            BirthdaysPrefs storage = this.birthdaysStorage;
            if (storage == null) {
                NullChecks.throwUninitializedProperty("birthdaysStorage");
                throw null;
            }
            // Zero, the default for a missing key, means no alarm was stored; it becomes null and
            // nothing is scheduled.
            int alarmId = storage.prefs.getInt("ru.zalvevel.prefs_storage.BIRTHDAYS_ALARM_ID", 0);
            Integer storedAlarmId = alarmId == 0 ? null : Integer.valueOf(alarmId);
            if (storedAlarmId != null) {
                BirthdayAlarms.INSTANCE.scheduleAlarm(null);
            }
        }
    }
}
