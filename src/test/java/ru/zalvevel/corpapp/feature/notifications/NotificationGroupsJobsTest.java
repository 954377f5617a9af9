/*
 * Drives the notification groups screens from start to finish under Robolectric. Groups and posts
 * are seeded on the server first, then the user logs in and taps through the feed's bell, the add
 * screen, a group's news and the leave dialog. Each step waits with await until the view or the
 * server's member list shows the action, because the screens load asynchronously. The second test
 * stops the server and checks that a failed refresh leaves the joined group's row unmarked. The
 * dialog helper reads the dialog Robolectric recorded last, so it must be called right after the
 * tap that opens one.
 */
package ru.zalvevel.corpapp.feature.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.row;
import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.texts;
import static ru.zalvevel.corpapp.feature.events_records.CorporateEventsTest.confirm;

import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;

/** Notification groups from the feed's bell: add a group, read its news, leave it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationGroupsJobsTest extends JobTestBase {

    /** The texts of the dialog shown last. */
    private static java.util.List<String> dialog() throws InterruptedException {
        // Runs pending main-looper work first, so a dialog opened by the tap just before exists
        // when the latest one is read.
        idle();
        // getLatestDialog returns the most recently created dialog, and texts collects the strings
        // under its decor view.
        return texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void aGroupIsAddedItsNewsReadAndLeft() throws Exception {
        // A second group is seeded so the add list holds two rows and the test picks one of
        // several.
        server.addNotificationGroup("Sports club", "Matches and training", true);
        // The returned id is kept to post news into this group and later to query its member list.
        long news = server.addNotificationGroup("Office news", "What happens at the office", true);
        server.postNotification(news, "Canteen closed", "The canteen is closed on Friday");
        // Login comes after the seeding, so the server already holds both groups and the post when
        // the app first asks.
        MainActivity main = logIn();
        press(shown(main, R.id.eventsFragment).requireView().findViewById(R.id.iv_notifications));
        press(shown(main, R.id.notificationGroupsFragment).requireView().findViewById(R.id.iv_add));
        // Add: the available groups; the one tapped and confirmed is added and the screen closes.
        ViewGroup available = shown(main, R.id.addNotificationGroupFragment).requireView().findViewById(R.id.rv_groups);
        // Both rows must be bound before the tap, because a press while the list is still loading
        // would find no row.
        await(() -> row(available, "Office news") != null && row(available, "Sports club") != null);
        press(row(available, "Office news"));
        // The tap opens a confirmation dialog and does not join at once; the group is added only
        // after the positive button is pressed.
        assertTrue(dialog().contains(main.getString(R.string.notif_add_group_dialog_message)));
        confirm(main.getString(R.string.ok));
        // Membership is checked on the server, not only in the UI, which proves the join request
        // was sent for the current user.
        await(() -> server.groupMembers(news).contains(user().getUserId()));
        ViewGroup list = shown(main, R.id.notificationGroupsFragment).requireView().findViewById(R.id.rv_groups);
        await(() -> row(list, "Office news") != null);
        // The employee's private messages head the list, then the group added.
        assertEquals(2, list.getChildCount());
        // There are two rows: the private-messages entry at index 0 and the joined group. The
        // unjoined Sports club is absent.
        assertTrue(texts(list.getChildAt(0)).contains(main.getString(R.string.notif_groups_private_title)));

        // The system back leaves the add screen for the list.
        press(main.findViewById(R.id.iv_add));
        shown(main, R.id.addNotificationGroupFragment);
        // Back is sent through the OnBackPressedDispatcher, as the system back button would send
        // it.
        main.getOnBackPressedDispatcher().onBackPressed();
        ViewGroup groups = shown(main, R.id.notificationGroupsFragment).requireView().findViewById(R.id.rv_groups);

        // The group's news, fetched when the list is pulled down.
        pull(main.findViewById(R.id.refresher));
        // The news title appears in the group's row only after the pull refresh has fetched it.
        await(() -> row(groups, "Office news") != null && texts(groups).contains("Canteen closed"));
        press(row(groups, "Office news"));
        // Tapping the group's row opens that group's news screen, where the post's body is shown.
        View newsScreen = shown(main, R.id.notificationsFragment).requireView();
        await(() -> texts(newsScreen).contains("The canteen is closed on Friday"));
        main.getOnBackPressedDispatcher().onBackPressed();

        // Leave: a long press asks, the exit button removes the subscription.
        ViewGroup again = shown(main, R.id.notificationGroupsFragment).requireView().findViewById(R.id.rv_groups);
        await(() -> row(again, "Office news") != null);
        // A long press is used because a plain press on the row opens the news, as shown above.
        row(again, "Office news").performLongClick();
        assertTrue(dialog().contains(main.getString(R.string.notif_remove_group_dialog_message)));
        confirm(main.getString(R.string.exit));
        // Both the server's member list and the row are awaited: the request must succeed and the
        // list must drop the row.
        await(() -> server.groupMembers(news).isEmpty());
        await(() -> row(again, "Office news") == null);
    }

    @Test
    public void aPullWithoutNetworkLeavesTheGroupsAsTheyWere() throws Exception {
        // Only one group is seeded, and it is joined through the same add flow before the network
        // goes away.
        server.addNotificationGroup("Office news", "What happens at the office", true);
        MainActivity main = logIn();
        press(shown(main, R.id.eventsFragment).requireView().findViewById(R.id.iv_notifications));
        press(shown(main, R.id.notificationGroupsFragment).requireView().findViewById(R.id.iv_add));
        ViewGroup available = shown(main, R.id.addNotificationGroupFragment).requireView().findViewById(R.id.rv_groups);
        await(() -> row(available, "Office news") != null);
        press(row(available, "Office news"));
        confirm(main.getString(R.string.ok));
        ViewGroup groups = shown(main, R.id.notificationGroupsFragment).requireView().findViewById(R.id.rv_groups);
        await(() -> row(groups, "Office news") != null);
        // Offline, a pull shows the connection error; the group joined is not marked removed.
        server.stop();
        pull(main.findViewById(R.id.refresher));
        // Waits for a dialog that is both showing and holds the connection error text, since the
        // latest dialog could be an older one.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.error_connection)));
        // INVISIBLE is the row's unmarked state, so a failed refresh must not raise the removed
        // marker of a group the user still belongs to.
        assertEquals(View.INVISIBLE, row(groups, "Office news").findViewById(R.id.iv_removed).getVisibility());
    }
}
