package ru.zalvevel.corpapp.feature.incoming_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.corpapp.feature.balance.BalanceWidgetJobTest.online;
import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.texts;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSettings;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.RoomDb;

/** Caller ID: switched on in Extra, the phone book syncs, and a colleague's call shows their name over the call screen. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdJobTest extends JobTestBase {

    /**
     * The employee's number is stored as ten digits with no country code, while the call arrives
     * as +7 912 345-67-89 with spaces and a dash; the name still has to show, so the lookup must
     * match the two forms.
     */
    @Test
    public void aColleaguesCallShowsTheirName() throws Exception {
        server.employees.addEmployee(server.employees.addGroup(null, "IT"), "Anna Petrova", "Developer", LocalDate.of(1991, 2, 3), "9123456789");
        online();
        MainActivity main = logIn();
        idle();
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView(), main.getString(R.string.extra_row_incoming_call));
        View settings = shown(main, R.id.incomingCallFragment).requireView();
        assertNotNull(seen(settings, main.getString(R.string.incoming_call_title)));
        press(seen(settings, main.getString(R.string.incoming_call_switch)));

        // Pressing the switch only schedules the sync; nothing is written to the phones table
        // until this runs the pending job.
        runScheduledJob(); // the system runs the phone book's job once its five minutes have passed
        // await polls until the synced row is there; contains searches the whole text phones
        // builds, so any row holding the name passes.
        await(() -> phones().contains("Anna Petrova"));

        Application app = ApplicationProvider.getApplicationContext();
        // Granted only after the sync and before the first ring, together with the two
        // foreground-service permissions the service's start needs.
        grantDeclared(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.USE_EXACT_ALARM,
                Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_SPECIAL_USE);
        // The settings button must start the system's app-details screen; the overlay is then
        // allowed through the shadow, standing in for the user's choice there.
        press(seen(settings, main.getString(R.string.open_settings)));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(main).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true); // the user allows the declared overlay in the system's settings
        IncomingCallService service = ring("+7 912 345-67-89");
        assertTrue(texts(service.windowView).contains("Anna Petrova"));
        // Each ring builds a fresh service, and a number no colleague has leaves windowView null,
        // so no window is shown.
        assertNull(ring("+7 900 000-00-00").windowView);

        // The service's foreground start: the type the manifest gives it (its permission granted above), on App's channel.
        ServiceInfo info = app.getPackageManager().getServiceInfo(new ComponentName(app, IncomingCallService.class), 0);
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, info.getForegroundServiceType());
        // The notification the service passed to startForeground; its channel id must name a
        // channel that already exists in the notification manager.
        Notification foreground = Shadows.shadowOf(service).getLastForegroundNotification();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(foreground.getChannelId()));
    }

    /**
     * The digit right after +7 is 8 here, and the ringing +7 812 123-45-67 must still match the
     * stored 8121234567 and show the colleague.
     */
    @Test
    public void aCallFromACityNumberWithEightAfterTheCountryCodeShowsTheColleague() throws Exception {
        server.employees.addEmployee(server.employees.addGroup(null, "Office"), "Oleg Sidorov", "Accountant", LocalDate.of(1985, 4, 5), "8121234567");
        online();
        MainActivity main = logIn();
        idle();
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView(), main.getString(R.string.extra_row_incoming_call));
        press(seen(shown(main, R.id.incomingCallFragment).requireView(), main.getString(R.string.incoming_call_switch)));
        runScheduledJob();
        await(() -> phones().contains("Oleg Sidorov"));
        grantDeclared(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.USE_EXACT_ALARM,
                Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_SPECIAL_USE);
        ShadowSettings.setCanDrawOverlays(true);
        IncomingCallService service = ring("+7 812 123-45-67");
        assertNotNull(service.windowView);
        assertTrue(texts(service.windowView).contains("Oleg Sidorov"));
    }

    /** The phone rings with the number: the receiver's alarm starts the caller-ID service, which looks the number up. */
    private static IncomingCallService ring(String number) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The broadcast carries the ringing state and the number as the platform's phone-state
        // broadcast does; idle lets the receiver handle it before the alarm is read.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        idle();
        // Shadow alarms never go off on their own, so the next scheduled alarm's PendingIntent is
        // sent by hand to do the start.
        Shadows.shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        Intent start;
        // The shadow application queues every started service; this skips any started earlier
        // until IncomingCallService's intent comes up.
        do {
            start = Shadows.shadowOf(app).getNextStartedService();
        } while (!start.getComponent().getClassName().equals(IncomingCallService.class.getName()));
        // The service is built on the very intent the alarm sent, then created and given
        // onStartCommand with flags 0 and start id 1.
        return Robolectric.buildService(IncomingCallService.class, start).create().startCommand(0, 1).get();
    }

    /** What the device's job scheduler does when a job's time comes: it starts WorkManager's job service for it. */
    private static void runScheduledJob() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // The job may not be pending yet right after the switch is pressed; await polls the
        // scheduler until at least one is.
        await(() -> !app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
        SystemJobService service = Robolectric.buildService(SystemJobService.class).create().get();
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            // Only jobs with a minimum latency are run, which picks the delayed phone-book job;
            // jobs with no delay stay pending.
            if (job.getMinLatencyMillis() > 0) {
                // The parameters carry the job's id and extras, which SystemJobService reads to
                // find the work to run; the other arguments are left null or false.
                service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
            }
        }
    }

    private static String phones() {
        StringBuilder found = new StringBuilder();
        // Reads the Room database's phones table directly with raw SQL; try-with-resources closes
        // the cursor even if a read fails.
        try (Cursor cursor = RoomDb.getInstance().getOpenHelper().getReadableDatabase().query("SELECT number, name FROM phones")) {
            while (cursor.moveToNext()) {
                // Each row becomes one line of the number, a space and the name, so callers can
                // search the text for a name.
                found.append(cursor.getString(0)).append(' ').append(cursor.getString(1)).append('\n');
            }
        }
        return found.toString();
    }
}
