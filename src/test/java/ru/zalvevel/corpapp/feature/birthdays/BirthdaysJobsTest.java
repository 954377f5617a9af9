package ru.zalvevel.corpapp.feature.birthdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;

/** Extra's birthdays: the coming birthdays of the user's department, and the reminder their switch sets. */
@RunWith(RobolectricTestRunner.class)
public class BirthdaysJobsTest extends JobTestBase {

    /** Opens the extra screen's birthdays row once the shell's start stored who the user is. */
    private static View birthdays(MainActivity main) throws InterruptedException {
        await(() -> user().getStudent() != null);
        main.findViewById(R.id.iv_extra).performClick();
        shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_birthdays).performClick();
        return shown(main, R.id.birthdaysFragment).requireView();
    }

    @Test
    public void theDepartmentsBirthdaysAreListedAndTheReminderNotifiesOfTodays() throws Exception {
        AuthActivity auth = authenticate();
        String sales = server.employees.addGroup(null, "Sales");
        server.employees.addEmployee(sales, "Maria Orlova", "Manager", LocalDate.of(1990, 5, 17), PHONE);
        server.employees.addEmployee(sales, "Olga Soon", "Clerk", LocalDate.now().withYear(1988), "79120000005");
        server.employees.addEmployee(sales, "Ivan Later", "Clerk", LocalDate.now().plusDays(40).withYear(1980), "79120000006");
        View screen = birthdays(main(auth));
        RecyclerView list = screen.findViewById(R.id.rv_birthdays);
        await(() -> list.getChildCount() > 0);
        String shown = DirectoryJobsTest.texts(list);
        assertTrue(shown, shown.contains("Olga Soon"));
        assertFalse(shown, shown.contains("Ivan Later"));

        screen.findViewById(R.id.sw_notifications).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(BirthdaysAlarmReceiver.class.getName(),
                Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        app.sendBroadcast(Shadows.shadowOf(alarm.operation).getSavedIntent());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        await(() -> Shadows.shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Olga Soon".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
    }
}
