/*
 * Stores birthday settings and an alarm id in the shared BirthdaysPrefs instance and sends the
 * boot broadcast. It drains the main looper so the receiver runs, then inspects the shadow
 * AlarmManager for what was scheduled.
 */
package ru.zalvevel.corpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidkeystore.AndroidKeyStoreProvider;

import androidx.test.core.app.ApplicationProvider;

import java.security.Security;
import java.time.LocalTime;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import prefs.BirthdaysPrefs;
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;

/**
 * After a reboot the manifest's boot receiver sets the stored birthday alarm again; with no
 * stored alarm it sets none.
 */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {
    /**
     * This is the raw preferences key of the stored alarm id, read directly to see whether the
     * receiver replaced the id.
     */
    private static final String ALARM_ID = "ru.zalvevel.prefs_storage.BIRTHDAYS_ALARM_ID";

    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * An alarm id of null means no stored alarm. The same settings are saved in both cases, so
     * only the alarm id differs between the two tests.
     */
    private ShadowAlarmManager bootWithStoredAlarm(Integer alarmId) {
        BirthdaysPrefs prefs = BirthdaysPrefs.instance;
        prefs.saveSettings(new BirthdaysSettings(true, true, LocalTime.of(9, 30)));
        prefs.setAlarmId(alarmId);
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // sendBroadcast only queues the delivery. Idling the main looper runs the receiver before
        // the alarm manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void storedAlarmIsScheduledAgain() {
        ShadowAlarmManager alarms = bootWithStoredAlarm(5);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm's PendingIntent must target the birthdays receiver, checked by class name
        // through the intent Robolectric saved for it.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("ru.zalvevel.corpapp.feature.birthdays.BirthdaysAlarmReceiver", fired.getComponent().getClassName());
        // After rescheduling, the stored id must no longer be the 5 that was saved before boot.
        assertNotEquals(5, BirthdaysPrefs.instance.prefs.getInt(ALARM_ID, 0));
    }

    @Test
    public void noStoredAlarmSchedulesNothing() {
        assertNull(bootWithStoredAlarm(null).getNextScheduledAlarm());
    }
}
