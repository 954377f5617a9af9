/*
 * Drives the gym booking flow through the real screens under Robolectric and checks both the local
 * Room database and the requests the test server received. openBooking logs in, waits for the gym
 * flag, and opens the booking screen through the feed's floating button and two sheet picks. It
 * then taps the second calendar day and stores that day's date in `tomorrow`. recordsOfTomorrow
 * reads that field, so openBooking has to run first in each test. The static helpers pick, find,
 * tap, confirm, openRow and db are public so that other UI tests can reuse them, and each one
 * idles the main looper around its taps.
 */
package ru.zalvevel.corpapp.feature.gym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.di2.AppComponent;
import app.gym.records.GymRecordsCalendarItem;
import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import ru.zalvevel.corpapp.feature.events.EventsCalendarItem;
import ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsActivity;

/** Jobs 19 and 20: gym slots booked from the feed's create menu, then opened from the feed's row and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class GymJobsTest extends JobTestBase {
    /** Tomorrow by the app's clock, the booking screen's second day (a run may cross midnight). */
    private LocalDate tomorrow;

    /** Taps the row of the latest sheet or dialog that shows the label. */
    public static void pick(String label) throws InterruptedException {
        // Idling first lets a sheet or dialog opened by the previous press appear before the
        // latest dialog is read.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The match is on the whole text, so a label that only contains the wanted text is not
        // found.
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, row);
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        if (row.hasOnClickListeners()) {
            press(row);
        } else {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            // The item id is passed as 0, and the position comes from the list itself.
            list.performItemClick(row, list.getPositionForView(row), 0);
        }
    }

    /**
     * Searches depth-first and returns the first TextView, in child order, whose full text equals
     * `text`, or null if none matches.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of the list at the position (none for -1), once the list has scrolled to it. */
    public static void tap(RecyclerView list, int position) throws InterruptedException {
        idle();
        // A position of -1 still scrolls to row 0, which lays that row out, because
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
        list.scrollToPosition(Math.max(position, 0));
        idle();
        // With -1 the list is only scrolled and settled, and nothing is pressed.
        if (position >= 0) press(list.findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    /** Answers yes to the confirmation the screen shows. */
    public static void confirm() throws InterruptedException {
        idle();
        // Fails with a ClassCastException if the latest dialog is not an AlertDialog.
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
    }

    /** Shows the feed's day and taps its first row; returns the texts the row showed. */
    public static List<String> openRow(EventsFragment feed, LocalDate day) throws InterruptedException {
        // Finds the index of `day` in the feed's calendar items; a day that is not in the list
        // runs past the end and throws IndexOutOfBoundsException.
        List<EventsCalendarItem> days = feed.getEventsViewModel().getCalendarItems().getValue();
        int position = 0;
        while (!days.get(position).getDate().equals(day)) position++;
        tap(feed.requireView().findViewById(R.id.rv_calendar), position);
        RecyclerView rows = feed.requireView().findViewById(R.id.rv_events);
        await(() -> rows.getAdapter().getItemCount() > 0);
        // Settles the row list at the top so that the holder for row 0 exists before its texts are
        // read.
        tap(rows, -1);
        // The texts are captured before the tap at the next step, because that tap navigates to
        // the row's screen.
        List<String> shown = EventsFeedRowsTest.texts(rows.findViewHolderForAdapterPosition(0).itemView);
        tap(rows, 0);
        return shown;
    }

    public static RoomDb db() {
        // Takes the RoomDb from the application's generated component, so the assertions read the
        // same database that the screens write to.
        return ((AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent()).roomDbField.get();
    }

    private List<GymRecord> recordsOfTomorrow() {
        // blockingFirst takes the first emission of the observing query as a snapshot, and it
        // depends on `tomorrow` having been set.
        return db().gymRecordDao().observeBetween(tomorrow, tomorrow).blockingFirst();
    }

    /** Logs in with the gym open to the employee and opens its booking screen from the feed's create menu. */
    private CreateGymRecordsActivity openBooking(MainActivity main) throws InterruptedException {
        EventsFragment feed = (EventsFragment) shown(main, R.id.eventsFragment);
        // The create menu is opened only after the gym availability flag in the feed's gym storage
        // turns true.
        await(() -> feed.gymStorage.prefs.getBoolean("ru.zalvevel.prefs_storage.GYM_AVAILABLE", false));
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.events_create_gym_records));
        // The gym is picked by name, so this has to match the name the test registered with
        // addGym.
        pick("Pool");
        CreateGymRecordsActivity booking = started(main, CreateGymRecordsActivity.class);
        RecyclerView calendar = booking.findViewById(R.id.rv_calendar);
        tap(calendar, 1);
        // The date is read from the adapter's item at index 1, the same day the tap above
        // selected.
        tomorrow = ((GymRecordsCalendarItem) ((ListAdapter<?, ?>) calendar.getAdapter()).getCurrentList().get(1)).date;
        return booking;
    }

    @Test
    public void slotsPickedFromTheCreateMenuAreBookedOnceTheMinimumIsReached() throws Exception {
        // The gym opens at 09:00, and the asserted intervals show half-hour slots from that time:
        // index 2 is 10:00, 3 is 10:30 and 4 is 11:00.
        server.gym.addGym(7, "Pool", "2nd floor", "09:00", "21:00");
        CreateGymRecordsActivity booking = openBooking(logIn());
        RecyclerView slots = booking.findViewById(R.id.rv_intervals);
        tap(slots, 2);
        tap(slots, 3);
        // Two half-hours are below the minimum of three: the range shows, the button stays off.
        assertEquals("10:00 - 10:30", ((TextView) booking.findViewById(R.id.tv_selected_intervals)).getText().toString());
        assertFalse(booking.findViewById(R.id.btn_create).isEnabled());
        tap(slots, 4);
        View screen = booking.getWindow().getDecorView();
        // Before the booking is sent, no view on the screen may show the text Retry.
        assertNull(seen(screen, "Retry"));
        press(screen, booking.getString(R.string.create_gym_records_new_record_btn));

        // The record reaches the local database before the confirmation dialog is answered.
        await(() -> recordsOfTomorrow().size() == 1);
        // The screen says the time is booked and closes once that is read.
        confirm();
        closed(booking);
        assertEquals(List.of("10:00", "10:30", "11:00"), recordsOfTomorrow().get(0).getIntervals());
        // The server received gym id 7 and one entry for each of the three slots.
        JsonObject sent = server.gym.records().get(0);
        assertEquals(7, sent.get("room").getAsInt());
        assertEquals(3, sent.getAsJsonArray("intervals").size());
    }

    @Test
    public void aBookingOpensFromItsFeedRowAndIsCancelled() throws Exception {
        server.gym.addGym(7, "Pool", "2nd floor", "09:00", "21:00");
        MainActivity main = logIn();
        CreateGymRecordsActivity booking = openBooking(main);
        RecyclerView slots = booking.findViewById(R.id.rv_intervals);
        tap(slots, 2);
        // Tapping slots 2 and 4 selects the range between them, so three slots are booked, and the
        // record screen shows them as 10:00 - 11:30.
        tap(slots, 4);
        press(booking.findViewById(R.id.btn_create));
        await(() -> recordsOfTomorrow().size() == 1);
        confirm();
        closed(booking);

        // The first row on the booked day has to name the gym.
        assertTrue(openRow((EventsFragment) shown(main, R.id.eventsFragment), tomorrow).contains("Pool"));
        Fragment record = shown(main, R.id.gymRecordFragment);
        assertEquals("Pool", ((TextView) record.requireView().findViewById(R.id.tv_gym_name)).getText().toString());
        assertEquals("10:00 - 11:30", ((TextView) record.requireView().findViewById(R.id.tv_intervals)).getText().toString());
        press(record.requireView().findViewById(R.id.btn_cancel));
        confirm();

        // After the cancel is confirmed, the booking is gone from both the local database and the
        // server.
        await(() -> recordsOfTomorrow().isEmpty());
        assertTrue(server.gym.records().isEmpty());
        // After the cancel, the app is back on the feed.
        shown(main, R.id.eventsFragment);
    }
}
