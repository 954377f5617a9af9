/*
 * Screen-level Robolectric tests drive the meeting booking flow in CreateMeetingRecordActivity and
 * the meeting invitations in the main feed. They check both what the screens show and what the
 * test server's meeting records and groups hold. The helpers build on each other: openBooking logs
 * in and opens the booking activity, and screen checks the nav destination and returns its
 * fragment. tapRow and pick perform taps and let the UI settle. fillBooking chains rooms,
 * schedule, time picker and participant selection into a filled form. The invitation tests put a
 * meeting on the server before or after login, then answer it from the feed or make the app store
 * it through the change broadcast or the worker. They read the app's SQLite file directly to see
 * what was stored.
 */
package ru.zalvevel.corpapp.feature.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.storage.di.StorageModule;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysJobsTest;
import ru.zalvevel.corpapp.feature.events.EventsCalendarItem;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;

/**
 * Meeting rooms after a login against the API stand-in: booking a room for a meeting with participants, the
 * employee's bookings, participant groups, and the invitations in the events feed.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomsTest extends JobTestBase {
    /**
     * The activity that screen() inspects; openBooking sets it, and so does the own-meeting test
     * once the feed starts the activity, so screen() must come after one of them.
     */
    private CreateMeetingRecordActivity booking;

    /** Logs in as an employee the directory is open to, opens the meeting booking from the feed's create menu and loads the contacts it asks for. */
    private void openBooking() throws InterruptedException {
        // The group id addGroup returns places Petr in Sales, so the participants' selection
        // offers Sales with Petr inside it.
        String sales = server.employees.addGroup(null, "Sales");
        server.employees.addEmployee(sales, "Petr Petrov", "manager", LocalDate.of(1985, 3, 4), "79990002233");
        AuthActivity auth = authenticate();
        // Needs the user id, which only exists after authenticate, so it comes between login and
        // opening the main screen.
        server.employees.grantRead(user().getUserId());
        MainActivity main = main(auth);
        shown(main, R.id.eventsFragment);
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.events_create_meeting_record));
        booking = started(main, CreateMeetingRecordActivity.class);
        // The booking first asks about uploading contacts; accepting it lets the booking go on.
        pick(booking.getString(R.string.contacts_never_uploaded_accept));
    }

    /** The screen the booking's nav host shows, after it checked its destination. */
    private Fragment screen(int destination) throws InterruptedException {
        // Settles pending work first so a navigation started by the previous tap has reached its
        // destination before the id is compared.
        idle();
        NavHostFragment host = (NavHostFragment) booking.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        assertEquals(destination, host.getNavController().getCurrentDestination().getId());
        // The nav host's primary navigation fragment is the screen currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the row at the position (the last for -1) of the list with the id on the screen. */
    private static void tapRow(Fragment screen, int list, int at) throws InterruptedException {
        RecyclerView rows = screen.requireView().findViewById(list);
        // Any negative position means the last row: with 5 rows, -1 becomes 4.
        int position = at < 0 ? rows.getAdapter().getItemCount() - 1 : at;
        // A row that is not laid out has no view holder, so the list scrolls to it and settles
        // before the holder is looked up.
        rows.scrollToPosition(position);
        idle();
        press(rows.findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    /** Picks Petr Petrov of Sales on the participants' selection and returns to the screen that opened it. */
    private void pickPetr() throws InterruptedException {
        // The selection opens on departments; row 0 is Sales, the only group added.
        Fragment departments = screen(R.id.participantsSelectionFragment);
        tapRow(departments, R.id.list, 0);
        // Opening Sales keeps the same destination id, so the employees are read from the new
        // primary screen; row 0 is Petr, the only employee.
        Fragment sales = screen(R.id.participantsSelectionFragment);
        tapRow(sales, R.id.list, 0);
        // The select button belongs to the fragment tagged ParticipantsSelection in the same
        // fragment manager, not to the employees list, so it is looked up there.
        press(sales.getParentFragmentManager().findFragmentByTag("ParticipantsSelection").requireView().findViewById(R.id.btn_select));
        idle();
        press(sales.requireView().findViewById(R.id.btn_action));
    }

    /** Books the Blue room tomorrow from 9:00 to 9:30 for a meeting named Planning with Petr; returns the form's screen before saving. */
    private Fragment fillBooking() throws InterruptedException {
        // The room must exist before the booking opens so the rooms screen lists it.
        server.meetings.addRoom(10, "Office A", "Blue room");
        openBooking();
        // The destination stays roomsFragment after the first tap, so the second list is read from
        // the same destination and its last row is tapped.
        tapRow(screen(R.id.roomsFragment), R.id.rv_items, 0);
        tapRow(screen(R.id.roomsFragment), R.id.rv_items, -1);
        Fragment schedule = screen(R.id.scheduleFragment);
        // seen returns null when no view shows the text, so this checks that the schedule loaded
        // without an error.
        assertNull(seen(schedule.requireView(), "Retry"));
        // Row 1 is the day after row 0; the evening test below taps row 0 for today.
        tapRow(schedule, R.id.rv_calendar, 1);
        press(schedule.requireView().findViewById(R.id.btn_create));
        Fragment picker = screen(R.id.timePickerFragment);
        // The two taps mark the start and the end of the range on the interval list.
        tapRow(picker, R.id.rv_intervals, 4);
        tapRow(picker, R.id.rv_intervals, 6);
        press(picker.requireView().findViewById(R.id.btn_proceed));
        Fragment form = screen(R.id.newRecordFragment);
        press(form.requireView().findViewById(R.id.btn_add_participant));
        pickPetr();
        // Picking Petr returns to the form; checking the destination again makes sure it is the
        // form that gets returned.
        return screen(R.id.newRecordFragment);
    }

    @Test
    public void anEmployeeBooksARoomForAMeetingWithAParticipant() throws Exception {
        Fragment form = fillBooking();
        // The form asks for the meeting's name first.
        press(form.requireView().findViewById(R.id.btn_save));
        // The save with no name opens a dialog and sends nothing, which the next checks rely on.
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(booking.getString(R.string.meeting_input_record_name)));
        // The dialog is dismissed so the next taps reach the form.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(0, server.meetings.records().size());
        press(form.requireView().findViewById(R.id.et_name));
        ((EditText) form.requireView().findViewById(R.id.et_name)).setText("Planning");
        press(form.requireView().findViewById(R.id.btn_save));
        // The booking goes to the employee's bookings.
        assertTrue(texts(screen(R.id.recordsFragment).requireView()).contains("Planning"));
        JsonObject meeting = server.meetings.records().get(0).getAsJsonObject();
        assertEquals("Planning", meeting.get("name").getAsString());
        assertEquals("Blue room", meeting.getAsJsonObject("room").get("name").getAsString());
        // LocalDate prints in ISO form, so tomorrow's date followed by T09:00 matches the start
        // regardless of its seconds and offset.
        assertTrue(meeting.get("start").getAsString().startsWith(LocalDate.now().plusDays(1) + "T09:00"));
        assertEquals("Petr Petrov", meeting.getAsJsonArray("participants").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Late in the evening all of today's times have passed: two taps on the morning's times choose nothing, and the form does not open. */
    @Test
    public void lateInTheEveningNoTimeOfTodayIsChosen() throws Exception {
        // Fixes the server's clock at 23:50 today in the device's zone, so every interval of today
        // lies in the past by the company's time.
        server.clock = java.time.Clock.fixed(LocalDate.now().atTime(23, 50).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        server.meetings.addRoom(10, "Office A", "Blue room");
        openBooking();
        // The feed has set the app's clock by the company's.
        await(() -> new StorageModule().providePreferences(booking).contains("ru.zalvevel.prefs_storage.TIME_OFFSET"));
        tapRow(screen(R.id.roomsFragment), R.id.rv_items, 0);
        tapRow(screen(R.id.roomsFragment), R.id.rv_items, -1);
        Fragment schedule = screen(R.id.scheduleFragment);
        // Row 0 is today, unlike row 1 in fillBooking.
        tapRow(schedule, R.id.rv_calendar, 0);
        press(schedule.requireView().findViewById(R.id.btn_create));
        Fragment picker = screen(R.id.timePickerFragment);
        tapRow(picker, R.id.rv_intervals, 4);
        tapRow(picker, R.id.rv_intervals, 6);
        press(picker.requireView().findViewById(R.id.btn_proceed));
        // Still on the time picker after proceed: no range was chosen, so the form never opened.
        screen(R.id.timePickerFragment);
    }

    @Test
    public void aBookedMeetingIsOpenedFromTheBookingsChangedAndDeleted() throws Exception {
        Fragment form = fillBooking();
        press(form.requireView().findViewById(R.id.et_name));
        ((EditText) form.requireView().findViewById(R.id.et_name)).setText("Planning");
        press(form.requireView().findViewById(R.id.btn_save));
        // The only booking is at row 0.
        tapRow(screen(R.id.recordsFragment), R.id.rv_records, 0);
        Fragment record = screen(R.id.recordFragment);
        assertTrue(texts(record.requireView()).contains("Petr Petrov"));
        // The organizer now asks the participants for a reason when they decline.
        press(record.requireView().findViewById(R.id.sw_decline_reason));
        // The switch is checked on the server, not on screen, by waiting for the record's
        // need_reason_of_absence flag.
        await(() -> server.meetings.records().get(0).getAsJsonObject().get("need_reason_of_absence").getAsBoolean());
        // Petr taken off and the screen left: it asks, and "don't save" closes it with Petr still invited.
        BirthdaysJobsTest.swipeAndTap(record.requireView().findViewById(R.id.rv_participants), 0);
        booking.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Leaving with the change unsaved shows an AlertDialog; its positive button saves and its
        // negative one discards.
        AlertDialog unsaved = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(booking.getString(R.string.save), unsaved.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(booking.getString(R.string.meeting_dont_save), unsaved.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(unsaved.getButton(DialogInterface.BUTTON_NEGATIVE));
        // After reopening, Petr is listed again and the server still holds one participant, so the
        // removal never reached it.
        tapRow(screen(R.id.recordsFragment), R.id.rv_records, 0);
        record = screen(R.id.recordFragment);
        assertTrue(texts(record.requireView()).contains("Petr Petrov"));
        assertEquals(1, server.meetings.records().get(0).getAsJsonObject().getAsJsonArray("participants").size());
        press(record.requireView().findViewById(R.id.btn_delete));
        pick(booking.getString(R.string.delete));
        // Deleting is checked on the server first, then on the bookings list.
        await(() -> server.meetings.records().size() == 0);
        assertTrue(!texts(screen(R.id.recordsFragment).requireView()).contains("Planning"));
    }

    @Test
    public void participantGroupsAreCreatedRenamedAndDeleted() throws Exception {
        openBooking();
        press(booking.findViewById(R.id.iv_groups));
        // The add button on the groups list opens an empty group form.
        press(screen(R.id.groupsFragment).requireView().findViewById(R.id.iv_add));
        Fragment group = screen(R.id.groupFragment);
        press(group.requireView().findViewById(R.id.btn_add));
        pickPetr();
        group = screen(R.id.groupFragment);
        // The form asks for the group's name first.
        press(group.requireView().findViewById(R.id.btn_save));
        idle();
        assertEquals(0, server.meetings.groups().size());
        press(group.requireView().findViewById(R.id.et_name));
        ((EditText) group.requireView().findViewById(R.id.et_name)).setText("Team");
        press(group.requireView().findViewById(R.id.btn_save));
        // Creation is asynchronous, so the test waits for the server to hold one group before
        // checking its member.
        await(() -> server.meetings.groups().size() == 1);
        assertEquals("Petr Petrov", server.meetings.groups().get(0).getAsJsonObject().getAsJsonArray("members").get(0).getAsJsonObject().get("name").getAsString());
        Fragment groups = screen(R.id.groupsFragment);
        assertTrue(texts(groups.requireView()).contains("Team"));
        // The reloaded groups list shows the new group and no error.
        assertNull(seen(groups.requireView(), "Retry"));
        tapRow(groups, R.id.rv_groups, 0);
        group = screen(R.id.groupFragment);
        press(group.requireView().findViewById(R.id.et_name));
        ((EditText) group.requireView().findViewById(R.id.et_name)).setText("Core team");
        press(group.requireView().findViewById(R.id.btn_save));
        // Renaming keeps a single group, so index 0 is the same group, now named Core team.
        await(() -> "Core team".equals(server.meetings.groups().get(0).getAsJsonObject().get("name").getAsString()));
        tapRow(screen(R.id.groupsFragment), R.id.rv_groups, 0);
        press(screen(R.id.groupFragment).requireView().findViewById(R.id.btn_delete));
        pick(booking.getString(R.string.delete));
        await(() -> server.meetings.groups().size() == 0);
    }

    /** The employee's bookings, pulled down with a finger, show the meeting booked since they were opened. */
    @Test
    public void aPullOnTheBookingsShowsAMeetingBookedSince() throws Exception {
        // addRoom returns the room's id, which addMeeting needs to place the meeting.
        long room = server.meetings.addRoom(10, "Office A", "Blue room");
        openBooking();
        press(booking.findViewById(R.id.iv_records));
        View records = screen(R.id.recordsFragment).requireView();
        OffsetDateTime start = LocalDate.now().plusDays(1).atTime(10, 0).atZone(ZoneId.systemDefault()).toOffsetDateTime();
        // The meeting is added after the bookings are open, with the user both as organizer and as
        // the participant named Me, so only a refresh can show it.
        server.meetings.addMeeting(room, "Review", user().getUserId(), start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                start.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), user().getUserId(), "Me");
        assertTrue(!texts(records).contains("Review"));
        // Pulling the content container triggers the refresh; the row appears asynchronously,
        // hence the wait.
        pull(records.findViewById(R.id.container_content));
        await(() -> seen(records, "Review") != null);
        assertNull(seen(records, "Retry"));
    }

    /** Logs in while an organizer (the employee, if own) has invited the employee to a meeting tomorrow at 10:00; opens its row in the feed. */
    private Fragment openInvitation(MainActivity[] shell, boolean own) throws InterruptedException {
        // The shell array carries the MainActivity out, since the method's result is the meeting
        // screen.
        long room = server.meetings.addRoom(10, "Office A", "Blue room");
        AuthActivity auth = authenticate();
        OffsetDateTime start = LocalDate.now().plusDays(1).atTime(10, 0).atZone(ZoneId.systemDefault()).toOffsetDateTime();
        // The meeting is added after authenticate, which creates the user id it needs, but before
        // the main screen opens, so the feed's first load includes it.
        server.meetings.addMeeting(room, "Review", own ? user().getUserId() : "organizer-1", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                start.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), user().getUserId(), "Me");
        MainActivity main = shell[0] = main(auth);
        View feed = shown(main, R.id.eventsFragment).requireView();
        RecyclerView days = feed.findViewById(R.id.rv_calendar);
        // The calendar's items are scanned for the day of the meeting's start, and that day is
        // tapped.
        List<?> items = ((ListAdapter<?, ?>) days.getAdapter()).getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (((EventsCalendarItem) items.get(i)).getDate().equals(start.toLocalDate())) {
                days.scrollToPosition(i);
                idle();
                press(days.findViewHolderForAdapterPosition(i).itemView);
            }
        }
        idle();
        RecyclerView rows = feed.findViewById(R.id.rv_events);
        // Events load asynchronously after the day is chosen, so the test waits for a row before
        // tapping the first.
        await(() -> rows.getAdapter().getItemCount() > 0);
        idle();
        press(rows.findViewHolderForAdapterPosition(0).itemView);
        Fragment meeting = shown(main, R.id.meetingRecordFragment);
        assertTrue(((TextView) meeting.requireView().findViewById(R.id.tv_title)).getText().toString().startsWith("Review"));
        // The list of visible texts is the failure message, so a mismatch shows what the screen
        // held.
        assertTrue(texts(meeting.requireView()).toString(), texts(meeting.requireView()).contains("Organizer: " + (own ? user().getUserId() : "organizer-1")));
        return meeting;
    }

    /** The invitation's answer as the stand-in holds it. */
    private JsonObject answer() {
        // Each test here puts one meeting with one participant on the server, so index 0 in both
        // arrays is the user's invitation.
        return server.meetings.records().get(0).getAsJsonObject().getAsJsonArray("participants").get(0).getAsJsonObject();
    }

    @Test
    public void anInvitationFromTheFeedIsConfirmed() throws Exception {
        MainActivity[] shell = new MainActivity[1];
        Fragment meeting = openInvitation(shell, false);
        // An error while loading would show Retry.
        assertNull(seen(meeting.requireView(), "Retry"));
        // The participants are listed below the answers.
        await(() -> seen(meeting.requireView(), "Me") != null);
        press(seen(meeting.requireView(), "Confirm"));
        pick(shell[0].getString(R.string.yes));
        // The server keeps a confirmation as 1 in confirmed_status; the declining test below
        // expects -1.
        await(() -> "1".equals(answer().get("confirmed_status").getAsString()));
        // After the answer the app returns to the feed.
        shown(shell[0], R.id.eventsFragment);
    }

    @Test
    public void anInvitationIsDeclinedWithAReason() throws Exception {
        MainActivity[] shell = new MainActivity[1];
        Fragment meeting = openInvitation(shell, false);
        press(seen(meeting.requireView(), "Decline"));
        pick(shell[0].getString(R.string.yes));
        // The organizer asks for a reason.
        pick(shell[0].getString(R.string.meeting_decline_reason_conflict));
        // A decline is stored as -1, and reason_of_absence holds the chosen reason's label text.
        await(() -> "-1".equals(answer().get("confirmed_status").getAsString()));
        assertEquals(shell[0].getString(R.string.meeting_decline_reason_conflict), answer().get("reason_of_absence").getAsString());
    }

    /** Without the meeting app, the organizer's open button leads, once agreed, to the meeting's options: the meeting rooms. */
    @Test
    public void anOwnMeetingOpensItsOptionsWithoutTheMeetingApp() throws Exception {
        MainActivity[] shell = new MainActivity[1];
        Fragment meeting = openInvitation(shell, true);
        // Passing own as true makes the user the organizer, so the meeting shows an open button.
        press(seen(meeting.requireView(), "Open meeting"));
        pick(shell[0].getString(R.string.yes));
        // The field is set here so that screen() can inspect the booking activity started from the
        // feed.
        booking = started(shell[0], CreateMeetingRecordActivity.class);
        View rooms = screen(R.id.roomsFragment).requireView();
        // Rooms load asynchronously, so the test waits for the added room's office.
        await(() -> texts(rooms).contains("Office A"));
    }

    /** The meetings the database holds for the feed, by name. */
    private static List<String> storedMeetings(MainActivity main) {
        List<String> names = new ArrayList<>();
        // Reads the app's database file directly and read-only, so what the app stored is seen
        // without going through its DAOs; an empty table gives an empty list.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                main.getDatabasePath("corp_app.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor rows = db.rawQuery("SELECT name FROM meeting_confirm_records", null)) {
            while (rows.moveToNext()) names.add(rows.getString(0));
        }
        return names;
    }

    /** Logs in and then an organizer invites the employee to a meeting tomorrow; returns the shell and the meeting's id. */
    private long inviteAfterLogin(MainActivity[] shell) throws InterruptedException {
        long room = server.meetings.addRoom(10, "Office A", "Blue room");
        // The meeting is added only after login and the feed have loaded, so the earlier load
        // could not have stored it.
        shell[0] = logIn();
        shown(shell[0], R.id.eventsFragment);
        OffsetDateTime start = LocalDate.now().plusDays(1).atTime(10, 0).atZone(ZoneId.systemDefault()).toOffsetDateTime();
        long id = server.meetings.addMeeting(room, "Review", "organizer-1", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                start.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), user().getUserId(), "Me");
        // Nothing is stored yet, so whatever is stored later comes from the broadcast or the
        // worker the calling test uses.
        assertTrue(storedMeetings(shell[0]).isEmpty());
        return id;
    }

    @Test
    public void aMeetingChangedInTheMeetingAppIsStored() throws Exception {
        MainActivity[] shell = new MainActivity[1];
        long id = inviteAfterLogin(shell);
        // The same action and recordId extra that the change receiver reads in the other test
        // class.
        shell[0].sendBroadcast(new android.content.Intent("ru.zalvevel.meeting.action.RECORD_CHANGED").putExtra("recordId", id));
        // The broadcast's work may finish later, so the test polls the database until the meeting
        // is stored.
        await(() -> storedMeetings(shell[0]).contains("Review"));
    }

    @Test
    public void theMeetingsWorkerAPushRequestsStoresTheMeetings() throws Exception {
        MainActivity[] shell = new MainActivity[1];
        inviteAfterLogin(shell);
        // The worker that a push's request names, as WorkManager has the app's worker factory make and run it.
        androidx.work.WorkRequest request = UpdateMeetingRecordsWorker.Companion.createWorkRequest();
        ru.zalvevel.corpapp.App app = (ru.zalvevel.corpapp.App) shell[0].getApplication();
        // A direct executor runs the worker's work on the calling thread, so doWork returns only
        // after the storing is done.
        java.util.concurrent.Executor direct = Runnable::run;
        // The worker is built from the request's class name through the app's worker factory, with
        // a default fallback.
        androidx.work.ListenableWorker worker = app.getWorkerFactory().createWorkerWithDefaultFallback(app, request.getWorkSpec().workerClassName,
                new androidx.work.WorkerParameters(request.getId(), request.getWorkSpec().input, request.getTags(), new androidx.work.WorkerParameters.RuntimeExtras(),
                        0, 0, direct, new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(direct), app.getWorkerFactory(), null, null));
        // doWork is called directly, with no WorkManager scheduling, and must report success
        // before the database is checked.
        assertEquals(androidx.work.ListenableWorker.Result.success(), ((androidx.work.Worker) worker).doWork());
        assertTrue(storedMeetings(shell[0]).contains("Review"));
    }

    /**
     * Collects the text of every TextView, including edit fields, that is shown along with all its
     * ancestors, in depth-first order.
     */
    private static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    /** Taps the button or row of the latest dialog that shows the label. */
    private static void pick(String label) throws InterruptedException {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is searched, and it must still be showing.
        assertTrue(dialog.isShowing());
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label + " in " + texts(dialog.getWindow().getDecorView()), row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        press(row);
    }

    private static View find(View view, String text) {
        // Matches the whole text ignoring case, so Delete also finds a DELETE label; the first
        // match in depth-first order wins, and null means none.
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
