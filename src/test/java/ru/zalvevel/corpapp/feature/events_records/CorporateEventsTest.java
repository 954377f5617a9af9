/*
 * Drives the corporate events screens on a Robolectric device against the test server and the
 * app's own RoomDb singleton, both shared through JobTestBase. Each test logs in, seeds events on
 * the server first, opens the list through openList, and then checks the server's participant or
 * waiting sets together with the stored Event flags. The helpers run pending work before they read
 * a dialog or a nav destination, because a press only queues the next screen. The feed's view
 * helpers come from EventsFeedRowsTest.
 */
package ru.zalvevel.corpapp.feature.events_records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.find;
import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.row;
import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.texts;
import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.today;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.events_records.Event;
import ru.zalvevel.corpapp.feature.events_records.create.CreateRecordActivity;

/** Corporate events after a login: the list from the feed's create menu, sign-up, cancel and "notify me". */
@RunWith(RobolectricTestRunner.class)
public class CorporateEventsTest extends JobTestBase {

    /** Taps the button with the text on the dialog shown last. */
    public static void confirm(String yes) throws InterruptedException {
        // Runs the queued work so the dialog opened by the last press exists before it is looked
        // up.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        press(find(dialog.getWindow().getDecorView(), yes));
    }

    /** The event as the database holds it. */
    private static Event stored(String uuid) {
        try {
            // Blocks on the IO dispatcher for the suspend DAO call, so the result shows what the
            // screens wrote to the app's database.
            return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> RoomDb.getInstance().eventsDao().getEventById(uuid, continuation));
        } catch (InterruptedException e) {
            // Rethrown unchecked so callers, including await conditions, need not declare the
            // interruption.
            throw new AssertionError(e);
        }
    }

    /** The corporate events list, opened from the feed's create menu. */
    private static CreateRecordActivity openList(MainActivity main) throws InterruptedException {
        shown(main, R.id.eventsFragment);
        press(main.findViewById(R.id.fab));
        idle();
        View menuRow = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.events_records_title));
        while (!menuRow.hasOnClickListeners()) menuRow = (View) menuRow.getParent();
        press(menuRow);
        // Returns the activity that the menu row launched from main.
        return started(main, CreateRecordActivity.class);
    }

    /** The screen the list activity's nav host shows, after it checked its destination. */
    private static View hosted(CreateRecordActivity events, int destination) throws InterruptedException {
        // Navigation after a press is queued, so it must settle before the current destination is
        // read.
        idle();
        NavHostFragment host = (NavHostFragment) events.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(destination, host.getNavController().getCurrentDestination().getId());
        // The primary navigation fragment is the one the destination shows, so its view holds the
        // screen's texts.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    @Test
    public void theListSignsUpAndTheFeedRowCancels() throws Exception {
        // The sign-up is open until the event starts: in the day's last minute, so the test runs at any hour.
        String talk = server.addEvent("Team talk", "Hall 2", today(23).plusMinutes(59), 60, 5);
        server.addEvent("Autumn hike", "Park", today(10).plusDays(3), 7200, 1);
        MainActivity main = logIn();
        CreateRecordActivity events = openList(main);
        ViewGroup list = events.findViewById(R.id.rv_items);
        await(() -> row(list, "Team talk") != null && row(list, "Autumn hike") != null);
        // No "Retry" text means the list loaded without an error state.
        assertNull(seen(list.getRootView(), "Retry"));

        press(row(list, "Team talk"));
        View details = hosted(events, R.id.eventFragment);
        assertTrue(texts(details).contains("Hall 2"));
        press(details, events.getString(R.string.event_sign_up));
        await(() -> server.participants(talk).contains(user().getUserId()));
        // The server accepting the sign-up is not enough; the local row must also flip before the
        // list is checked.
        await(() -> stored(talk).isParticipate());
        ViewGroup back = hosted(events, R.id.eventsListFragment).findViewById(R.id.rv_items);
        // The signed-up event moves under its own header, which starts folded.
        String participated = events.getString(R.string.records_create_event_header_participated);
        // Both conditions are awaited together, since the row leaves the flat list only when the
        // header takes it.
        await(() -> row(back, participated) != null && row(back, "Team talk") == null);
        // Pressing the folded header unfolds it, which makes the event's row visible again.
        press(row(back, participated));
        await(() -> texts(row(back, "Team talk")).contains(events.getString(R.string.event_participate)));
        press(events.findViewById(R.id.iv_close));
        // The feed's rows are read only after the list activity has finished.
        closed(events);

        // The feed shows the event on its day; its row opens the details, which cancel the sign-up.
        ViewGroup rows = main.findViewById(R.id.rv_events);
        await(() -> row(rows, "Team talk") != null);
        press(row(rows, "Team talk"));
        details = shown(main, R.id.eventFragment).requireView();
        assertEquals(main.getString(R.string.event_cancel_button), ((TextView) details.findViewById(R.id.btn_action)).getText().toString());
        press(details.findViewById(R.id.btn_action));
        // Cancelling asks first; the sign-up stays until the dialog's button is pressed.
        confirm(main.getString(R.string.event_details_delete_record_button_title));
        await(() -> server.participants(talk).isEmpty());
        await(() -> !stored(talk).isParticipate());
        shown(main, R.id.eventsFragment);
        // Back on the feed, the cancelled event's row disappears.
        await(() -> row(rows, "Team talk") == null);
    }

    @Test
    public void thePlaceTakenMeanwhileIsNotSignedUpFor() throws Exception {
        // With one place, the colleague's later sign-up fills the event.
        String talk = server.addEvent("Team talk", "Hall 2", today(23).plusMinutes(59), 60, 1);
        CreateRecordActivity events = openList(logIn());
        ViewGroup list = events.findViewById(R.id.rv_items);
        await(() -> row(list, "Team talk") != null);
        press(row(list, "Team talk"));
        View details = hosted(events, R.id.eventFragment);
        // A colleague takes the last place while the details are open.
        server.signUp(talk, "colleague-1");
        press(details, events.getString(R.string.event_sign_up));
        String noPlaces = events.getString(R.string.events_record_no_places_left_title);
        await(() -> ShadowDialog.getLatestDialog() != null && seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), noPlaces) != null);
        // The set still holds only the colleague, so the refused sign-up added nobody.
        assertEquals(java.util.Set.of("colleague-1"), server.participants(talk));
    }

    @Test
    public void aFullEventPutsTheEmployeeOnTheWaitingList() throws Exception {
        // Zero places makes the event full from the start, so the action button offers the waiting
        // list.
        String full = server.addEvent("Sold out", "Hall 3", today(18).plusDays(1), 3600, 0);
        CreateRecordActivity events = openList(logIn());
        ViewGroup list = events.findViewById(R.id.rv_items);
        await(() -> row(list, "Sold out") != null);
        press(row(list, "Sold out"));
        View details = hosted(events, R.id.eventFragment);
        assertEquals(events.getString(R.string.event_no_free_places), ((TextView) details.findViewById(R.id.text_view7)).getText().toString());
        press(details.findViewById(R.id.btn_action));
        confirm(events.getString(R.string.event_details_confirm_write_reserve_button_title));
        await(() -> server.waiting(full).contains(user().getUserId()));
        // The local flag marks the waiting-list subscription, while the participation set stays
        // empty.
        await(() -> stored(full).isSubscription());
        assertTrue(server.participants(full).isEmpty());
    }
}
