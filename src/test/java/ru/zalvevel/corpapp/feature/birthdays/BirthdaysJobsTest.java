/*
 * Checks the birthdays features through MainActivity against a local CompanyApiServer: the
 * department's coming birthdays, the daily reminder alarm and its notification, the reminder
 * switch, and choosing which colleagues to follow. Each test logs in, puts employees or directory
 * rights on the server, starts the main screen, and only then opens the birthdays screen with
 * birthdays(). swipeAndTap plays a real swipe as MotionEvents, draws the list while its animation
 * runs, and taps the first button the swipe reveals, reading that button's bounds from the list's
 * SwipeButtonsCallback. reminder() takes the reminder alarm off ShadowAlarmManager's schedule, so
 * each call uses up the alarm it returns.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.flow2.SwipeButtonsCallback;
import app.flow2.TouchListener;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;

/** Extra's birthdays: the coming birthdays of the user's department, and the reminder their switch sets. */
@RunWith(RobolectricTestRunner.class)
public class BirthdaysJobsTest extends JobTestBase {

    /** Opens the extra screen's birthdays row once the shell's start stored who the user is. */
    private static View birthdays(MainActivity main) throws InterruptedException {
        await(() -> user().getStudent() != null);
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_birthdays));
        return shown(main, R.id.birthdaysFragment).requireView();
    }

    /**
     * Swipes the row to the left with a finger across the list, as the list's touch handling takes it (the list drawn
     * while the finger moves), then taps the first button the swipe shows.
     */
    public static void swipeAndTap(RecyclerView list, int position) throws Exception {
        // Idling before and after the scroll lets the row be laid out, so the view holder lookup
        // below finds it.
        idle();
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The vertical centre of the row, in the list's own coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The finger goes down on the rightmost pixel inside the list.
        touch(list, down, 0, MotionEvent.ACTION_DOWN, list.getWidth() - 1, y);
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each a tenth of the way to x = 1; for a list 1000 px wide,
            // move i is at 999 − i·99.8, so move 10 reaches 1.
            touch(list, down, i * 10, MotionEvent.ACTION_MOVE, list.getWidth() - 1 - i * (list.getWidth() - 2) / 10f, y);
        }
        // The finger lifts at x = 1, 110 ms after going down, 10 ms after the last move.
        touch(list, down, 110, MotionEvent.ACTION_UP, 1, y);
        // The frames of the row's way out, each drawn as a screen draws it.
        Canvas screen = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        // 30 frames of 16 ms each, about 480 ms of clock time.
        for (int frame = 0; frame < 30; frame++) {
            list.draw(screen);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // The button is found through the list's touch listener, a TouchListener whose target is
        // the SwipeButtonsCallback holding the revealed buttons.
        RectF button = ((SwipeButtonsCallback) ((TouchListener) Shadows.shadowOf(list).getOnTouchListener()).target).buttons.get(0).bounds;
        long tap = SystemClock.uptimeMillis();
        // Down and up on the button's centre, 50 ms apart, make a tap.
        touch(list, tap, 0, MotionEvent.ACTION_DOWN, button.centerX(), button.centerY());
        touch(list, tap, 50, MotionEvent.ACTION_UP, button.centerX(), button.centerY());
        // The tap is a single one once no second follows; the button acts once the swipe's animation is done.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
    }

    /** A finger's event at the list's point, with the screen's coordinates as raw ones. */
    private static void touch(RecyclerView list, long down, long after, int action, float x, float y) {
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        // Built at screen coordinates so the raw position is the screen's, then shifted back; a
        // list whose top-left corner is at (0, 100) turns y = 50 into a raw 150 and a local 50.
        MotionEvent event = MotionEvent.obtain(down, down + after, action, at[0] + x, at[1] + y, 0);
        event.offsetLocation(-at[0], -at[1]);
        list.dispatchTouchEvent(event);
        // Returns the event to its pool once the list has handled it.
        event.recycle();
    }

    @Test
    public void theDepartmentsBirthdaysAreListedAndTheReminderNotifiesOfTodays() throws Exception {
        AuthActivity auth = authenticate();
        String sales = server.employees.addGroup(null, "Sales");
        // Maria has the logged-in user's phone, which puts the user in Sales.
        server.employees.addEmployee(sales, "Maria Orlova", "Manager", LocalDate.of(1990, 5, 17), PHONE);
        // Olga's birthday is today and Ivan's is 40 days away; the list shows Olga and leaves Ivan
        // out.
        server.employees.addEmployee(sales, "Olga Soon", "Clerk", LocalDate.now().withYear(1988), "79120000005");
        server.employees.addEmployee(sales, "Ivan Later", "Clerk", LocalDate.now().plusDays(40).withYear(1980), "79120000006");
        MainActivity main = main(auth);
        View screen = birthdays(main);
        RecyclerView list = screen.findViewById(R.id.rv_birthdays);
        await(() -> list.getChildCount() > 0);
        String shown = DirectoryJobsTest.texts(list);
        assertTrue(shown, shown.contains("Olga Soon"));
        assertFalse(shown, shown.contains("Ivan Later"));

        // Granted before the notifications option is pressed, which sets the alarm.
        grantDeclared(Manifest.permission.USE_EXACT_ALARM);
        press(screen, main.getString(R.string.birthdays_show_settings));
        assertNotNull(seen(screen, main.getString(R.string.birthdays_show_on_events_screen)));
        press(screen, main.getString(R.string.birthdays_notifications));
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = reminder(alarms);
        // Firing the operation runs BirthdaysAlarmReceiver, which should post Olga's notification
        // on a channel that exists.
        alarm.operation.send(); // its time came
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        await(() -> Shadows.shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Olga Soon".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))
                        && notifications.getNotificationChannel(n.getChannelId()) != null));

        // The next day's reminder is set at the same time of day, and a reboot, which clears alarms, sets it again.
        await(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm next = reminder(alarms);
        // An alarm at 09:00 today followed by one at 09:00 tomorrow differs by 86,400,000 ms, so
        // the remainder is 0.
        assertEquals(0, (next.triggerAtTime - alarm.triggerAtTime) % Duration.ofDays(1).toMillis());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        // The alarm set after the reboot fires when the one set for the next day would have.
        assertEquals(next.triggerAtTime, reminder(alarms).triggerAtTime);
    }

    /** The birthday reminder's alarm, taken off the schedule as the device does when it fires or reboots. */
    private static ShadowAlarmManager.ScheduledAlarm reminder(ShadowAlarmManager alarms) {
        // getNextScheduledAlarm removes the alarm from the schedule, unlike
        // peekNextScheduledAlarm.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(BirthdaysAlarmReceiver.class.getName(),
                Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // A reminder set for a time already past would fail here.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        return alarm;
    }

    @Test
    public void withTheDirectoryNotDownloadedBirthdaysDownloadsItAndTheReminderTurnsOff() throws Exception {
        AuthActivity auth = authenticate();
        // Gives the user the right to read the directory, which the wait below needs: it ends only
        // once the contacts state turns TRUE.
        server.employees.grantRead(user().getUserId());
        MainActivity main = main(auth);
        ContactsPrefs contacts = ((App) main.getApplication()).getEmployeesStorage();
        await(() -> Boolean.TRUE.equals(contacts.contactsState.getValue()));
        View screen = birthdays(main);
        grantDeclared(Manifest.permission.USE_EXACT_ALARM);
        DirectoryJobsTest.confirm(); // the screen's offer to download the directory
        // Downloaded, the directory's user has the reminder on by default: its alarm is set, and the switch turns it off.
        CompoundButton reminderSwitch = screen.findViewById(R.id.sw_notifications);
        await(reminderSwitch::isChecked);
        ShadowAlarmManager alarms = Shadows.shadowOf(((Application) ApplicationProvider.getApplicationContext()).getSystemService(AlarmManager.class));
        // Peeked, not taken, so the switch below has a scheduled alarm to cancel.
        assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
        press(screen, main.getString(R.string.birthdays_show_settings));
        press(reminderSwitch);
        assertEquals(Boolean.FALSE, ((BirthdaysSettings) BirthdaysPrefs.instance.settingsState.getValue()).getShowNotifications());
        // Turning the switch off cancels the alarm as well as storing false.
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void whoseBirthdaysToFollowIsChosenAndSent() throws Exception {
        AuthActivity auth = authenticate();
        server.employees.grantRead(user().getUserId());
        // IT department is a group inside Company; Anna's birthday is two days away, so she
        // appears among the coming ones.
        String it = server.employees.addGroup(server.employees.addGroup(null, "Company"), "IT department");
        String anna = server.employees.addEmployee(it, "Anna Petrova", "Developer", LocalDate.now().plusDays(2).withYear(1991), "79120000001");
        MainActivity main = main(auth);
        ContactsPrefs contacts = ((App) main.getApplication()).getEmployeesStorage();
        await(() -> Boolean.TRUE.equals(contacts.contactsState.getValue()));
        DirectoryJobsTest.downloaded(main);
        View screen = birthdays(main);
        press(screen, main.getString(R.string.birthdays_btn_add));
        View edit = shown(main, R.id.editBirthdaysFragment).requireView();
        press(edit.findViewById(R.id.btn_add));
        View selection = shown(main, R.id.birthdaysSelectionFragment).requireView();
        RecyclerView groups = selection.findViewById(R.id.list);
        await(() -> groups.getChildCount() > 0);
        DirectoryJobsTest.tap(groups, "IT department");
        RecyclerView people = shown(main, R.id.birthdaysSelectionFragment).requireView().findViewById(R.id.list);
        await(() -> people.getChildCount() > 0);
        // Swiping a person in the selection list and tapping the revealed button follows them.
        swipeAndTap(people, 0);
        // Two backs lead from the people in a group to the edit screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        main.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView followed = shown(main, R.id.editBirthdaysFragment).requireView().findViewById(R.id.rv_items);
        await(() -> DirectoryJobsTest.texts(followed).contains("Anna Petrova"));
        main.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView coming = shown(main, R.id.birthdaysFragment).requireView().findViewById(R.id.rv_birthdays);
        await(() -> DirectoryJobsTest.texts(coming).contains("Anna Petrova"));
        main.getOnBackPressedDispatcher().onBackPressed();
        // The settings are absent until the first send, hence the null check before reading
        // employee_ids.
        await(() -> server.employees.birthdaySettings(user().getUserId()) != null
                && server.employees.birthdaySettings(user().getUserId()).get("employee_ids").toString().contains(anna));

        // Job 69: the followed colleague's row, swiped, deletes them, and the settings sent no longer name them.
        press(birthdays(main), main.getString(R.string.birthdays_btn_add));
        RecyclerView edited = shown(main, R.id.editBirthdaysFragment).requireView().findViewById(R.id.rv_items);
        await(() -> DirectoryJobsTest.texts(edited).contains("Anna Petrova"));
        // On the edit list the revealed button removes the colleague.
        swipeAndTap(edited, 0);
        await(() -> !DirectoryJobsTest.texts(edited).contains("Anna Petrova"));
        main.getOnBackPressedDispatcher().onBackPressed();
        main.getOnBackPressedDispatcher().onBackPressed();
        // The settings exist after the first send, so no null check is needed here.
        await(() -> !server.employees.birthdaySettings(user().getUserId()).get("employee_ids").toString().contains(anna));
    }
}
