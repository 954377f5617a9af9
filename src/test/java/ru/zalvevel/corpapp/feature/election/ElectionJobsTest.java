package ru.zalvevel.corpapp.feature.election;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.navigation.fragment.NavHostFragment;

import app.di2.AppComponent;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;
import ru.zalvevel.corpapp.feature.gym.GymJobsTest;

/** The election from Extra's row: polling points, a point's free times and booking one. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: Compose's global snapshot manager and frame clock, started once per sandbox, stay bound to the
// first test that composed, which a shared sandbox's earlier classes may have been (the package named holds no class).
@Config(instrumentedPackages = "ru.zalvevel.corpapp.feature.election.sandbox")
public class ElectionJobsTest extends JobTestBase {

    /** Logs in while the company's clock is ten days before the election, as a voter or not, and taps Extra's election row. */
    private MainActivity openElection(boolean voter, String[] booking) throws InterruptedException {
        server.clock = Clock.fixed(Instant.parse("2022-09-01T09:00:00Z"), ZoneOffset.UTC);
        server.election.addPoint("p1", "School 5", "Lenina 1", "Central", 56.84, 60.61, "10:00-11:00", 5, "11:00-12:00", 0);
        server.election.addPoint("p2", "Library", "Mira 3", "North", 56.9, 60.6, "09:00-10:00", 2);
        AuthActivity auth = authenticate();
        if (voter) {
            server.election.addVoter(user().getUserId());
        }
        if (booking != null) {
            server.election.book(user().getUserId(), booking[0], booking[1]);
        }
        MainActivity main = main(auth);
        for (int i = 0; i < 20 && user().getStudent() == null; i++) {
            idle();
        }
        idle();
        press(main.findViewById(R.id.iv_extra));
        View row = shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_election);
        assertTrue(row.isShown());
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // The shell's own start asked for the notification permission; the row's start comes next.
        }
        press(row);
        return main;
    }

    @Test
    public void aVoterBooksAFreeTimeAtAPollingPoint() throws Exception {
        ElectionActivity election = started(openElection(true, null), ElectionActivity.class);
        composed(() -> click("School 5"));
        composed(() -> click("10:00-11:00"));
        composed(() -> click(election.getString(R.string.election_create_record_confirmation_btn)));
        closed(election);
        assertArrayEquals(new String[]{"p1", "10:00-11:00"}, server.election.record(user().getUserId()));
        RoomDb db = ((AppComponent) ((App) election.getApplication()).generatedComponent()).roomDbField.get();
        await(() -> !db.electionDao().getFirstRecord().blockingGet().isEmpty());
        assertEquals("10:00-11:00", db.electionDao().getFirstRecord().blockingGet().get(0).getTime());
    }

    /** The time the voter picked was taken up by others meanwhile: the point's message says so, and nothing is booked. */
    @Test
    @Config(instrumentedPackages = "ru.zalvevel.corpapp.feature.election.full.sandbox") // composes after others: a sandbox of its own
    public void aTimeFilledMeanwhileIsRefusedWithThePointsMessage() throws Exception {
        ElectionActivity election = started(openElection(true, null), ElectionActivity.class);
        composed(() -> click("School 5"));
        composed(() -> node("10:00-11:00") != null);
        for (int i = 0; i < 5; i++) {
            server.election.addVoter("voter-" + i);
            server.election.book("voter-" + i, "p1", "p1-0");
        }
        composed(() -> click("10:00-11:00"));
        composed(() -> click(election.getString(R.string.election_create_record_confirmation_btn)));
        await(() -> ShadowDialog.getLatestDialog() != null && DirectoryJobsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(election.getString(R.string.election_no_free_places_at_point)));
        AlertDialog full = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(election.getString(R.string.election_no_free_places_at_point) + "\n" + election.getString(R.string.ok) + "\n",
                DirectoryJobsTest.texts(full.getWindow().getDecorView()));
        press(full.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        assertFalse(full.isShowing());
        assertNull(server.election.record(user().getUserId()));
    }

    @Test
    public void aVoterWithABookingSeesIt() throws Exception {
        ElectionActivity election = started(openElection(true, new String[]{"p2", "p2-0"}), ElectionActivity.class);
        NavHostFragment host = (NavHostFragment) election.getSupportFragmentManager().findFragmentById(R.id.nav_host_election);
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.electionRecordFragment);
        idle();
        View record = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertTrue(((TextView) record.findViewById(R.id.tv_name_and_time)).getText().toString().contains("Library"));
        assertTrue(((TextView) record.findViewById(R.id.tv_address)).getText().toString().contains("Mira 3"));
    }

    /** With the declared location permission granted, the record's my-location button centres the map on the device's position. */
    @Test
    public void theRecordsMyLocationShowsTheDevicesPosition() throws Exception {
        grantDeclared(Manifest.permission.ACCESS_FINE_LOCATION);
        ElectionActivity election = started(openElection(true, new String[]{"p2", "p2-0"}), ElectionActivity.class);
        NavHostFragment host = (NavHostFragment) election.getSupportFragmentManager().findFragmentById(R.id.nav_host_election);
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.electionRecordFragment);
        idle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(56.81);
        here.setLongitude(60.55);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(election.getSystemService(LocationManager.class)).simulateLocation(here);
        idle();
        View record = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        press(record.findViewById(R.id.iv_my_location));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MapView map = record.findViewById(R.id.map);
        assertEquals(56.81, map.getMapCenter().getLatitude(), 1e-4);
        assertEquals(60.55, map.getMapCenter().getLongitude(), 1e-4);
    }

    @Test
    public void aNonVoterIsToldTheElectionIsNotAvailable() throws Exception {
        MainActivity main = openElection(false, null);
        idle();
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.election_not_available), message.getText().toString());
    }

    /**
     * The list's map button shows the free points by address; of the two points at the tapped marker's address,
     * the one chosen opens with its times. Back from a point, with location granted, shows the map again.
     */
    @Test
    @Config(instrumentedPackages = "ru.zalvevel.corpapp.feature.election.map.sandbox") // composes too: a sandbox of its own
    public void theMapOpensTheTappedPollingPoint() throws Exception {
        grantDeclared(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = openElection(true, null);
        // A second point at the library's address, listed after it.
        server.election.addPoint("p3", "Gym hall", "Mira 3", "North", 56.9, 60.6, "13:00-14:00", 3);
        ElectionActivity election = started(main, ElectionActivity.class);
        composed(() -> node("School 5") != null);
        composed(() -> click(election.getString(R.string.election_start_meeting_tab)));
        NavHostFragment host = (NavHostFragment) election.getSupportFragmentManager().findFragmentById(R.id.nav_host_election);
        View screen = map(host);
        tapMirasMarker(screen);
        assertEquals("Mira 3", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(election.getString(R.string.election_free_places_prefix, 5), ((TextView) screen.findViewById(R.id.tv_free_places)).getText().toString());
        press(screen.findViewById(R.id.btn_select));
        GymJobsTest.pick(election.getString(R.string.election_point_selection_item, "Library", 2));
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.electionPointFragment);
        composed(() -> node("09:00-10:00") != null);

        // System back shows the map again, where the other point at that address is chosen.
        election.getOnBackPressedDispatcher().onBackPressed();
        screen = map(host);
        tapMirasMarker(screen);
        press(screen.findViewById(R.id.btn_select));
        GymJobsTest.pick(election.getString(R.string.election_point_selection_item, "Gym hall", 3));
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.electionPointFragment);
        composed(() -> node("13:00-14:00") != null);
    }

    /** A point whose first time is full is still listed while a later time has places, and opens with that time. */
    @Test
    @Config(instrumentedPackages = "ru.zalvevel.corpapp.feature.election.later.sandbox") // composes too: a sandbox of its own
    public void aPointWhoseFirstTimeIsFullIsStillListed() throws Exception {
        MainActivity main = openElection(true, null);
        server.election.addPoint("p3", "Clinic", "Gorkogo 7", "Central", 56.85, 60.62, "08:00-09:00", 0, "09:00-10:00", 3);
        started(main, ElectionActivity.class);
        composed(() -> click("Clinic"));
        composed(() -> node("09:00-10:00") != null);
    }

    /** The map screen, once the nav host shows it. */
    private static View map(NavHostFragment host) throws InterruptedException {
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.elsaLorFragment);
        idle();
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertTrue(screen.findViewById(R.id.map).isShown());
        return screen;
    }

    /** Taps Mira 3's marker (added last, so on top), drawn without tiles so it knows its place, as a finger does. */
    private static void tapMirasMarker(View screen) {
        MapView map = screen.findViewById(R.id.map);
        List<Marker> markers = new ArrayList<>();
        map.getOverlays().stream().filter(Marker.class::isInstance).forEach(o -> markers.add((Marker) o));
        assertEquals(2, markers.size());
        Marker mira = markers.get(1);
        assertEquals(56.9, mira.getPosition().getLatitude(), 1e-9);
        map.setUseDataConnection(false);
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
        Point at = map.getProjection().toPixels(mira.getPosition(), null);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y - 5, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y - 5, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the main looper with its clock going on, so Compose's frames come, until the condition holds (ten seconds at most). */
    private static void composed(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Snapshot.Companion.sendApplyNotifications();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the Compose node that shows the text (or holds it) in the newest window that has one; false while none does. */
    private static boolean click(String text) {
        for (SemanticsNode node = node(text); node != null; node = node.getParent()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return true;
            }
        }
        return false;
    }

    /** The Compose node that shows the text, or is described by it, in the newest window that has one; null while none does. */
    private static SemanticsNode node(String text) {
        List<View> roots = roots();
        Collections.reverse(roots);
        for (View root : roots) {
            for (RootForTest compose : composeRoots(root, new ArrayList<>())) {
                SemanticsNode node = find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text)) || descriptions != null && descriptions.contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<RootForTest> composeRoots(View view, List<RootForTest> found) {
        if (view instanceof RootForTest && view.isShown()) {
            found.add((RootForTest) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                composeRoots(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The views of every window (activities and dialogs), newest last. */
    private static List<View> roots() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field field = global.getClass().getDeclaredField("mRoots");
            field.setAccessible(true);
            List<View> views = new ArrayList<>();
            for (Object root : new ArrayList<>((List<?>) field.get(global))) {
                views.add((View) root.getClass().getMethod("getView").invoke(root));
            }
            return views;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
