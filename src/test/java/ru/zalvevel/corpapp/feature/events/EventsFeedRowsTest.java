package ru.zalvevel.corpapp.feature.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;

/** The events feed after a login: the rows of the day's bookings, the days' strip, and pull-to-refresh. */
@RunWith(RobolectricTestRunner.class)
public class EventsFeedRowsTest extends JobTestBase {

    /** Today at the hour, in the device's zone. */
    public static OffsetDateTime today(int hour) {
        return LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault()).toOffsetDateTime();
    }

    /** Every text shown under the view. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The view under the given one that shows the text. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list that shows the text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theFeedShowsTheDaysRowsAndRefreshes() throws Exception {
        server.addQuiz("Canteen poll", "How was lunch?", new String[] {"Tasty?", "Yes", "No"});
        server.employees.addEmployee(server.employees.addGroup(null, "Canteen"), "Petrova Anna Sergeevna", "Cook", LocalDate.of(1990, 5, 17), PHONE);
        AuthActivity auth = authenticate();
        long room = server.meetings.addRoom(10, "Office A", "Blue room");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        OffsetDateTime start = today(10).plusDays(1);
        server.meetings.addMeeting(room, "Review", "organizer-1", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                start.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), user().getUserId(), "Me");
        MainActivity main = main(auth);
        EventsFragment feed = (EventsFragment) shown(main, R.id.eventsFragment);
        ViewGroup rows = feed.requireView().findViewById(R.id.rv_events);
        await(() -> seen(rows, "Canteen poll") != null);
        // The header names the employee as the directory lists them, by the first two words.
        assertEquals("Petrova Anna", ((TextView) feed.requireView().findViewById(R.id.tv_username)).getText().toString());
        assertTrue(texts(rows).contains("How was lunch?"));

        // The organiser adds a quiz; the employee pulls the feed down.
        server.addQuiz("Bus poll", "Is the bus on time?", new String[] {"On time?", "Yes", "No"});
        SwipeRefreshLayout refresher = feed.requireView().findViewById(R.id.refresher);
        await(() -> !refresher.isRefreshing());
        pull(refresher);
        await(() -> seen(rows, "Bus poll") != null);
        await(() -> !refresher.isRefreshing());
        assertEquals(2, rows.getChildCount());

        // The strip shows several whole days side by side; the employee taps tomorrow by its number and weekday.
        ViewGroup days = feed.requireView().findViewById(R.id.rv_calendar);
        Set<Integer> columns = new HashSet<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            Rect cell = new Rect();
            if (days.getChildAt(i).getGlobalVisibleRect(cell) && cell.width() == days.getChildAt(i).getWidth()) {
                columns.add(cell.left);
            }
        }
        assertTrue(columns.toString(), columns.size() >= 5);
        View day = row(days, String.valueOf(tomorrow.getDayOfMonth()));
        assertTrue(texts(day).contains(DateTimeFormatter.ofPattern("E").format(tomorrow)));
        press(day);
        await(() -> seen(rows, "Review") != null);
        assertEquals(null, seen(rows, "Canteen poll"));
    }

    @Test
    public void theFireworksButtonPlaysUnderThePatrioticDecoration() throws Exception {
        // The device can play the fireworks' sound.
        String sound = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.sound_fireworks;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MainActivity main = logIn();
        // Robolectric leaves the shell's window hidden from its views; a device's window manager shows it.
        ReflectionHelpers.callInstanceMethod(main.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        EventsFragment feed = (EventsFragment) shown(main, R.id.eventsFragment);
        assertFalse(feed.requireView().findViewById(R.id.fab_fireworks).isShown());

        // The decoration the server's config sets shows the button the next time the feed is built.
        feed.themeSettings.preferences.edit().putBoolean("ru.zalvevel.prefs_storage.PATRIOTIC", true).commit();
        press(feed.requireView().findViewById(R.id.iv_notifications));
        shown(main, R.id.notificationGroupsFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        EventsFragment decorated = (EventsFragment) shown(main, R.id.eventsFragment);
        View fireworks = decorated.requireView().findViewById(R.id.fab_fireworks);
        assertTrue(fireworks.isShown());
        LottieAnimationView animation = decorated.requireView().findViewById(R.id.firework);
        press(fireworks);
        // The looper runs the fireworks' frames to their last one; their sound, started with them, ends with them.
        assertEquals(140, (int) animation.getFrame());
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(decorated.mediaPlayer).getState());
    }
}
