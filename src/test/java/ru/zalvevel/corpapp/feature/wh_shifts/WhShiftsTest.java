/*
 * Walks a student through warehouse shift sign-up and cancellation in the app's screens, while the
 * server holds the bookings. logInAsStudent enrols the phone and opens day and night shifts for
 * the next seven days before logging in. signUp goes from the feed's create menu to the sign-up
 * screen, opens calendar position 2 and books that day's day shift. The tests then check the
 * server's bookings, cancel from the feed's record or by unchecking the shift switch, or log in
 * again. pick and find press dialog buttons by their label text.
 */
package ru.zalvevel.corpapp.feature.wh_shifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.events.EventsCalendarItem;
import ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsActivity;

/** A student's warehouse shifts after a login against the API stand-in: sign up from the create menu, view and cancel a booking. */
@RunWith(RobolectricTestRunner.class)
public class WhShiftsTest extends JobTestBase {

    /** Logs in as a student while the warehouse has day and night shifts open for the coming week. */
    private MainActivity logInAsStudent() throws InterruptedException {
        // Enrolment and shifts are set up before logIn, so they are already on the server when the
        // app first loads.
        server.enrolStudent(PHONE);
        for (int day = 1; day <= 7; day++) {
            // LocalDate.toString gives ISO yyyy-MM-dd dates from tomorrow to a week ahead, each
            // with a day and a night shift.
            server.whShifts.openShift(LocalDate.now().plusDays(day).toString(), "day", 3);
            server.whShifts.openShift(LocalDate.now().plusDays(day).toString(), "night", 3);
        }
        MainActivity main = logIn();
        // Waits until the stored user is marked as a student before any screen is used.
        await(() -> Boolean.TRUE.equals(user().getStudent()));
        return main;
    }

    /** The sign-up screen from the feed's create menu, on the day after tomorrow. */
    private CreateWhShiftsRecordsActivity dayAfterTomorrow(MainActivity main) throws InterruptedException {
        shown(main, R.id.eventsFragment);
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.wh_shifts_create_records_title));
        CreateWhShiftsRecordsActivity create = started(main, CreateWhShiftsRecordsActivity.class);
        idle();
        RecyclerView days = create.findViewById(R.id.rv_calendar);
        // Position 2 is the day after tomorrow, as the plusDays(2) date asserted in
        // aStudentSignsUpForAWarehouseShift confirms.
        press(days.findViewHolderForAdapterPosition(2).itemView);
        idle();
        return create;
    }

    /** Signs up for the day shift of the day after tomorrow through the feed's create menu; Create waits for a checked shift. */
    private void signUp(MainActivity main) throws InterruptedException {
        CreateWhShiftsRecordsActivity create = dayAfterTomorrow(main);
        // Create is read from the window's decor view, because it sits in the activity rather than
        // in the calendar list.
        assertFalse(seen(create.getWindow().getDecorView(), "Create").isEnabled());
        press(create.findViewById(R.id.sw_day));
        assertNull(seen(create.getWindow().getDecorView(), "Retry"));
        press(seen(create.getWindow().getDecorView(), "Create"));
        // Returns only after the sign-up screen has closed.
        closed(create);
    }

    @Test
    public void aStudentSignsUpForAWarehouseShift() throws Exception {
        MainActivity main = logInAsStudent();
        signUp(main);
        JsonArray booked = server.whShifts.bookings(user().getUserId());
        // Exactly one booking: the day shift on today plus two, the calendar position signUp
        // presses.
        assertEquals(1, booked.size());
        assertEquals("day", booked.get(0).getAsJsonObject().get("shift_type").getAsString());
        assertEquals(LocalDate.now().plusDays(2).toString(), booked.get(0).getAsJsonObject().get("date_time").getAsString());
    }

    @Test
    public void theBookingsFeedRowCancelsIt() throws Exception {
        MainActivity main = logInAsStudent();
        signUp(main);
        // The date is taken from the server's booking instead of being computed again.
        LocalDate date = LocalDate.parse(server.whShifts.bookings(user().getUserId()).get(0).getAsJsonObject().get("date_time").getAsString());
        RecyclerView feed = showDay(main, date);
        await(() -> feed.getAdapter().getItemCount() > 0);
        press(feed.findViewHolderForAdapterPosition(0).itemView);
        View record = shown(main, R.id.whShiftsRecordFragment).requireView();
        // The day shift runs from the day's start to the night's.
        assertEquals("8:00 – 20:00", ((TextView) record.findViewById(R.id.tv_time)).getText().toString());
        press(record.findViewById(R.id.btn_cancel));
        pick(main.getString(R.string.yes_cancel));
        // Confirming in the dialog removes the booking on the server, and the feed's list then
        // empties as well.
        await(() -> server.whShifts.bookings(user().getUserId()).isEmpty());
        RecyclerView after = shown(main, R.id.eventsFragment).requireView().findViewById(R.id.rv_events);
        await(() -> after.getAdapter().getItemCount() == 0);
    }

    @Test
    public void uncheckingABookedShiftAsksAndNoKeepsIt() throws Exception {
        MainActivity main = logInAsStudent();
        signUp(main);
        // Once the feed lists the booking, the phone holds it.
        RecyclerView feed = showDay(main, LocalDate.now().plusDays(2));
        await(() -> feed.getAdapter().getItemCount() > 0);
        // Opens the sign-up screen again on the same day, where the held booking shows as a
        // checked switch.
        CompoundButton day = dayAfterTomorrow(main).findViewById(R.id.sw_day);
        assertTrue(day.isChecked());
        press(day);
        // Answering no leaves the switch checked and the server's booking in place.
        pick(main.getString(R.string.no_cancel));
        idle();
        assertTrue(day.isChecked());
        assertEquals(1, server.whShifts.bookings(user().getUserId()).size());
        press(day);
        // Answering yes cancels, and the server's bookings become empty.
        pick(main.getString(R.string.yes_cancel));
        await(() -> server.whShifts.bookings(user().getUserId()).isEmpty());
    }

    @Test
    public void aNewLoginShowsTheBookingsTheStudentHolds() throws Exception {
        MainActivity main = logInAsStudent();
        signUp(main);
        // Logging out clears the phone's bookings; the next login fetches them from the server.
        press(shown(main, R.id.eventsFragment).requireView().findViewById(R.id.iv_logout));
        pick(main.getString(R.string.exit));
        MainActivity again = logIn();
        // A fresh MainActivity from the second login, whose feed must list the booking again.
        RecyclerView feed = showDay(again, LocalDate.now().plusDays(2));
        await(() -> feed.getAdapter().getItemCount() > 0);
    }

    /** Taps the feed's calendar day of the date; returns the feed's list. */
    private static RecyclerView showDay(MainActivity main, LocalDate date) throws InterruptedException {
        View feed = shown(main, R.id.eventsFragment).requireView();
        RecyclerView days = feed.findViewById(R.id.rv_calendar);
        // The cast expects the calendar adapter to be a ListAdapter of EventsCalendarItem; any
        // other item type fails with ClassCastException.
        List<?> items = ((ListAdapter<?, ?>) days.getAdapter()).getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (((EventsCalendarItem) items.get(i)).getDate().equals(date)) {
                // Scrolls first so the holder at i is laid out, because
                // findViewHolderForAdapterPosition gives null for a position that is not bound.
                days.scrollToPosition(i);
                idle();
                press(days.findViewHolderForAdapterPosition(i).itemView);
                idle();
                return feed.findViewById(R.id.rv_events);
            }
        }
        // Reached only when no calendar item has the date.
        throw new AssertionError("no calendar day " + date);
    }

    /** Taps the button or row of the latest dialog that shows the label. */
    private static void pick(String label) throws InterruptedException {
        // Runs pending work first, so a dialog opened by the last press is already showing.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        press(row);
    }

    private static View find(View view, String text) {
        // Matches the whole text, ignoring case, and searches depth first, so the first match in
        // child order wins.
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
