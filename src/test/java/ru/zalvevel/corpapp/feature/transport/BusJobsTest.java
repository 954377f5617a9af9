package ru.zalvevel.corpapp.feature.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.zalvevel.corpapp.feature.gym.GymJobsTest.confirm;
import static ru.zalvevel.corpapp.feature.gym.GymJobsTest.openRow;
import static ru.zalvevel.corpapp.feature.gym.GymJobsTest.pick;
import static ru.zalvevel.corpapp.feature.gym.GymJobsTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.app.Dialog;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.transport.records.TransportViewModel;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsActivity;
import ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsActivity;

/** Jobs 21 to 26: a seat on the corporate bus booked from the feed's create menu (its stop from the list or the map), then opened from its row and cancelled. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as ElectionJobsTest's: the compensation form is Compose, whose snapshot manager and frame clock
// stay bound to the first test that composed in a shared sandbox.
@Config(instrumentedPackages = "ru.zalvevel.corpapp.feature.transport.sandbox")
public class BusJobsTest extends JobTestBase {
    /** The day booked, as the booking's calendar showed it by the app's clock (a run may cross midnight). */
    private LocalDate booked;

    /** The screen the booking's nav host shows, after its pauses (the pickers wait a moment before they list). */
    private static Fragment screen(CreateTransportRecordsActivity activity, int destination) throws InterruptedException {
        idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_create_transport_records);
        assertEquals(destination, host.getNavController().getCurrentDestination().getId());
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /** The semantics nodes of the Compose content under the view, laid out as a frame would. */
    private static List<SemanticsNode> nodes(View view, boolean merged) {
        List<SemanticsNode> nodes = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), merged, false));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            nodes.addAll(nodes(((ViewGroup) view).getChildAt(i), merged));
        }
        return nodes;
    }

    private static String label(SemanticsNode node) {
        Object text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        Object edit = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        return (text == null ? "" : text.toString()) + (edit == null ? "" : edit.toString());
    }


    /** The semantics nodes of every window on the screen, the newest dialog's first. */
    private static List<SemanticsNode> shownNodes(MainActivity main) {
        return shownNodes(main, true);
    }

    private static List<SemanticsNode> shownNodes(MainActivity main, boolean merged) {
        List<SemanticsNode> all = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs() == null ? new ArrayList<>() : new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) all.addAll(nodes(dialogs.get(i).getWindow().getDecorView(), merged));
        }
        all.addAll(nodes(main.getWindow().getDecorView(), merged));
        return all;
    }

    /** The first node whose text has the label, once a frame shows it (ten seconds at most). */
    private static SemanticsNode node(MainActivity main, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (SemanticsNode node : shownNodes(main)) {
                if (label(node).contains(text)) return node;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not shown: " + text);
    }

    private static void click(MainActivity main, String text) throws InterruptedException {
        ((Function0<?>) node(main, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    /** Types into the newest dialog's text field, once a frame shows it. */
    private static void type(MainActivity main, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (SemanticsNode node : shownNodes(main, false)) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    ((Function1<AnnotatedString, ?>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                    idle();
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no text field");
    }


    /** The office's zone North with the 8:00 bus to the plant and the 17:30 one back, on Route 1 with two stops. */
    private String[] openRoute() {
        return openRoute("8:00");
    }

    /**
     * Zone North's Route 1 (Stop A, then Stop B a quarter of an hour before the bus is at the plant, or at midnight for a bus
     * in just after it, so that its stops stay on its day): its route and its bus in.
     */
    private String[] openRoute(String arrival) {
        String zone = server.transport.addZone("North");
        String in = server.transport.addTimeDirection(zone, "Plant", "arrival", arrival);
        String out = server.transport.addTimeDirection(zone, "Plant", "departure", "17:30");
        String route = server.transport.addRoute(zone, "Route 1", in, out);
        int sinceMidnight = LocalTime.parse(arrival, DateTimeFormatter.ofPattern("H:mm")).toSecondOfDay() / 60;
        server.transport.addStation(route, "Stop A", 56.8, 60.6, Math.min(30, sinceMidnight));
        server.transport.addStation(route, "Stop B", 56.9, 60.7, Math.min(15, sinceMidnight));
        return new String[] {route, in};
    }

    /** Opens the booking from the feed's create menu and takes zone North's 8:00 bus: the screen of the booking's days. */
    private static CreateTransportRecordsActivity start(MainActivity main) throws InterruptedException {
        shown(main, R.id.eventsFragment);
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.events_create_transport_records));
        CreateTransportRecordsActivity booking = started(main, CreateTransportRecordsActivity.class);
        Fragment time = screen(booking, R.id.selectTimeFragment);
        press(time.requireView().findViewById(R.id.card_zone));
        pick("North");
        tap(time.requireView().findViewById(R.id.rv_times_in), 0);
        View days = screen(booking, R.id.createRecordsFragment).requireView();
        // No day and no stop are chosen yet: Create can't be pressed.
        assertTrue(days.findViewById(R.id.btn_create).isShown() && !days.findViewById(R.id.btn_create).isEnabled());
        press(days.findViewById(R.id.card_stop));
        return booking;
    }

    /** Books the day (0 today, 1 tomorrow) on the days screen, once its stop is chosen. */
    private void create(CreateTransportRecordsActivity booking, int day) throws InterruptedException {
        Fragment days = screen(booking, R.id.createRecordsFragment);
        tap(days.requireView().findViewById(R.id.rv_calendar), day);
        booked = new ViewModelProvider(booking).get(TransportViewModel.class).getSelectedDates().get(0);
        press(days.requireView(), "Create");
        await(() -> !server.transport.records().isEmpty());
        // The screen says the seat is booked and, once that is read, leaves for the feed.
        confirm();
        closed(booking);
    }

    /** Books the day's bus in from Stop B through the feed's create menu: zone, time, calendar, route, stop. */
    private void book(MainActivity main, int day) throws InterruptedException {
        CreateTransportRecordsActivity booking = start(main);
        Fragment routes = screen(booking, R.id.selectRouteFragment);
        tap(routes.requireView().findViewById(R.id.rv_items), 1);
        Fragment stops = screen(booking, R.id.selectStopFragment);
        assertEquals("Route 1", text(stops, R.id.tv_route_name));
        // System back on the stops returns to the routes.
        booking.getOnBackPressedDispatcher().onBackPressed();
        tap(screen(booking, R.id.selectRouteFragment).requireView().findViewById(R.id.rv_items), 1);
        stops = screen(booking, R.id.selectStopFragment);
        RecyclerView stopList = stops.requireView().findViewById(R.id.rv_stops);
        assertEquals(2, stopList.getAdapter().getItemCount());
        tap(stopList, 0);
        Fragment days = screen(booking, R.id.createRecordsFragment);
        assertEquals("Stop B", text(days, R.id.tv_stop));
        // No day is chosen yet: the record cannot be created. The loaded days show no Retry.
        assertFalse(days.requireView().findViewById(R.id.btn_create).isEnabled());
        assertNull(seen(days.requireView(), "Retry"));
        create(booking, day);
    }

    @Test
    public void aSeatIsBookedThroughZoneTimeRouteAndStop() throws Exception {
        openRoute();
        MainActivity main = logIn();
        book(main, 1);

        JsonObject sent = server.transport.records().get(0);
        assertEquals("Route 1", sent.get("route_name").getAsString());
        assertEquals("Stop B", sent.get("station_name").getAsString());
        assertEquals("arrival", sent.get("direction").getAsString());
        assertEquals(booked + "T00:00:00Z", sent.get("date").getAsString());

        // The next visit remembers the zone and shows its times without it being picked again.
        shown(main, R.id.eventsFragment);
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.events_create_transport_records));
        CreateTransportRecordsActivity again = started(main, CreateTransportRecordsActivity.class);
        RecyclerView times = screen(again, R.id.selectTimeFragment).requireView().findViewById(R.id.rv_times_in);
        await(() -> times.getAdapter().getItemCount() == 1);
        tap(times, 0);
        screen(again, R.id.createRecordsFragment);
    }

    /** A student is offered the buses in at the students' times only: 9:00, not 19:00. */
    @Test
    public void aStudentIsOfferedTheBusesAtTheStudentsTimesOnly() throws Exception {
        String zone = server.transport.addZone("Патруши");
        server.transport.addTimeDirection(zone, "Plant", "arrival", "9:00");
        server.transport.addTimeDirection(zone, "Plant", "arrival", "19:00");
        server.enrolStudent(PHONE);
        server.whShifts.openShift(LocalDate.now().plusDays(2).toString(), "day", 3);
        MainActivity main = logIn();
        await(() -> Boolean.TRUE.equals(user().getStudent()));
        // A student books the bus for a warehouse shift: he signs up for one first.
        shown(main, R.id.eventsFragment);
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.wh_shifts_create_records_title));
        CreateWhShiftsRecordsActivity shifts = started(main, CreateWhShiftsRecordsActivity.class);
        idle();
        press(((RecyclerView) shifts.findViewById(R.id.rv_calendar)).findViewHolderForAdapterPosition(2).itemView);
        idle();
        press(shifts.findViewById(R.id.sw_day));
        press(seen(shifts.getWindow().getDecorView(), "Create"));
        closed(shifts);
        shown(main, R.id.eventsFragment);
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.events_create_transport_records));
        Fragment time = screen(started(main, CreateTransportRecordsActivity.class), R.id.selectTimeFragment);
        press(time.requireView().findViewById(R.id.card_zone));
        pick("Патруши");
        RecyclerView times = time.requireView().findViewById(R.id.rv_times_in);
        await(() -> times.getAdapter().getItemCount() > 0);
        idle();
        assertEquals(1, times.getAdapter().getItemCount());
    }

    /** Job 24: the route screen's map shows the zone's stops; the one tapped is the booking's stop. */
    @Test
    public void aStopIsPickedOnTheMap() throws Exception {
        openRoute();
        CreateTransportRecordsActivity booking = start(logIn());
        press(screen(booking, R.id.selectRouteFragment).requireView(), "Map");
        Fragment map = screen(booking, R.id.selectMapFragment);
        MapView view = map.requireView().findViewById(R.id.map);
        // The app goes to the background and back: the map keeps its markers and their taps.
        backgroundedAndBack(booking);
        // Stop A's marker, after the markers behind it (the map's own tap overlay), drawn without tiles so it knows its place.
        Marker stopA = (Marker) view.getOverlays().get(1);
        view.setUseDataConnection(false);
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        Point at = view.getProjection().toPixels(stopA.getPosition(), null);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y - 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y - 5, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Stop A", text(map, R.id.tv_stop));
        // The loaded map shows its choice and no Retry.
        assertNull(seen(map.requireView(), "Retry"));
        press(map.requireView(), "Select");

        assertEquals("Stop A", text(screen(booking, R.id.createRecordsFragment), R.id.tv_stop));
        create(booking, 1);
        assertEquals("Stop A", server.transport.records().get(0).get("station_name").getAsString());
    }

    /** The stop chosen again when the network is down: the route screen's reload offers Retry. */
    @Test
    public void aRouteReloadThatCannotReachTheServerOffersToRetry() throws Exception {
        openRoute();
        CreateTransportRecordsActivity booking = start(logIn());
        tap(screen(booking, R.id.selectRouteFragment).requireView().findViewById(R.id.rv_items), 1);
        tap(screen(booking, R.id.selectStopFragment).requireView().findViewById(R.id.rv_stops), 0);
        View days = screen(booking, R.id.createRecordsFragment).requireView();
        server.stop();
        press(days.findViewById(R.id.card_stop));
        View routes = screen(booking, R.id.selectRouteFragment).requireView();
        await(() -> seen(routes, "Retry") != null);
    }

    /**
     * Job 26: today's ride, confirmed with its bus and just arrived, seen from its feed row while the bus is tracked: the
     * bus on the map, its photos, the review of the trip that reaches the service, and the correction that cancels the day.
     */
    @Test
    public void aConfirmedRideShowsItsBusPhotosCorrectionAndTakesItsReview() throws Exception {
        server.updates.setting("busCorrectionAvailable", true);
        server.updates.publish("1.76.284", "", new byte[0]);
        // In a minute ago, or at midnight in the day's first minute: today's ride.
        LocalTime now = LocalTime.now();
        LocalTime arrival = now.getHour() == 0 && now.getMinute() == 0 ? LocalTime.MIDNIGHT : now.minusMinutes(1);
        String[] routeAndBus = openRoute(arrival.format(DateTimeFormatter.ofPattern("H:mm")));
        MainActivity main = logIn();
        book(main, 0);
        String uuid = server.transport.records().get(0).get("uuid").getAsString();
        server.transport.confirm(uuid);
        server.transport.assignBus(uuid, "A123");
        server.transport.addBusPhoto("A123", "a123-front.jpg");
        server.transport.moveBus(routeAndBus[0], routeAndBus[1], 56.85, 60.65);

        EventsFragment feed = (EventsFragment) shown(main, R.id.eventsFragment);
        pull(main.findViewById(R.id.refresher));
        idle();
        openRow(feed, booked);
        Fragment record = shown(main, R.id.transportRecordFragment);
        View screen = record.requireView();
        await(() -> screen.findViewById(R.id.btn_bus_photos).isShown());
        MapView map = screen.findViewById(R.id.map);
        Marker bus = (Marker) map.getOverlays().stream().filter(o -> o instanceof Marker && "bus".equals(((Marker) o).getId())).findFirst().get();
        assertEquals(56.85, bus.getPosition().getLatitude(), 1e-9);
        assertTrue(screen.findViewById(R.id.btn_cancel).isShown());

        press(screen, main.getString(R.string.transport_record_rate));
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RatingBar rating = sheet.findViewById(R.id.rb_estimate);
        assertTrue(rating.isShown());
        rating.setRating(5);
        EditText comment = sheet.findViewById(R.id.et_comment);
        press(comment);
        comment.setText("Right on time");
        press(sheet.findViewById(R.id.btn_send));
        await(() -> server.extra.reviews().size() == 1);
        JsonObject review = server.extra.reviews().get(0);
        assertEquals(5, review.get("rating").getAsInt());
        // The trip's route and stop come before the comment.
        assertTrue(review.get("message").getAsString().contains("Route 1\n"));
        assertTrue(review.get("message").getAsString().endsWith("Right on time"));

        // The correction cancels the confirmed day.
        press(screen, main.getString(R.string.button_cancel));
        confirm();
        await(() -> server.transport.records().isEmpty());
    }

    /**
     * Job 27: the compensation of a confirmed ride, from its booking's screen: card, bank, sum (not left empty) and the
     * receipt's photo, sent to the office.
     */
    @Test
    public void aRideIsCompensatedWithCardBankSumAndReceipt() throws Exception {
        openRoute();
        MainActivity main = logIn();
        book(main, 1);
        String uuid = server.transport.records().get(0).get("uuid").getAsString();
        server.transport.confirm(uuid);
        server.transport.assignBus(uuid, "A123");
        EventsFragment feed = (EventsFragment) shown(main, R.id.eventsFragment);
        pull(main.findViewById(R.id.refresher));
        idle();
        openRow(feed, booked);
        press(shown(main, R.id.transportRecordFragment).requireView(), main.getString(R.string.compensation_screen_title));
        click(main, main.getString(R.string.compensation_card_number));
        type(main, "2200123456789012");
        click(main, main.getString(R.string.confirm));
        click(main, main.getString(R.string.compensation_bank_name));
        type(main, "Sber");
        click(main, main.getString(R.string.ok));
        click(main, main.getString(R.string.compensation_sum));
        // An empty sum is refused, and its dialog stays.
        click(main, main.getString(R.string.confirm));
        node(main, main.getString(R.string.compensation_validation_error_sum_empty));
        // A sum of four digits, typed digit by digit as the keyboard gives it.
        for (String typed : new String[] {"1", "13", "135", "1350"}) {
            type(main, typed);
        }
        click(main, main.getString(R.string.confirm));
        // The receipt's photo, picked from the gallery.
        Uri receipt = Uri.parse("content://media/external/images/media/7");
        Shadows.shadowOf(main.getContentResolver()).registerInputStream(receipt, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        node(main, main.getString(R.string.compensation_receipt));
        List<SemanticsNode> nodes = shownNodes(main);
        int title = 0;
        while (!label(nodes.get(title)).contains(main.getString(R.string.compensation_receipt))) title++;
        nodes.stream().skip(title).filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())).findFirst()
                .map(n -> ((Function0<?>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke());
        idle();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(main).getNextStartedActivityForResult();
        Shadows.shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(receipt));
        click(main, main.getString(R.string.compensation_screen_upload_dream));

        await(() -> server.transport.paybacks().size() == 1);
        JsonObject payback = server.transport.paybacks().get(0);
        assertEquals("2200123456789012", payback.get("card_number").getAsString());
        assertEquals("Sber", payback.get("bank").getAsString());
        assertEquals("1350", payback.get("amount").getAsString());
        assertEquals(booked.toString(), payback.get("date").getAsString());
        assertEquals("receipt.jpg", payback.get("file").getAsString());
        // The form closes once sent.
        String form = main.getString(R.string.compensation_screen_title);
        await(() -> shownNodes(main).stream().noneMatch(n -> label(n).contains(form)));
    }

    @Test
    public void aBookingOpensFromItsFeedRowAndIsCancelled() throws Exception {
        openRoute();
        MainActivity main = logIn();
        book(main, 1);

        List<String> row = openRow((EventsFragment) shown(main, R.id.eventsFragment), booked);
        // The bus is at the plant at 8:00 and at Stop B a quarter of an hour before.
        assertTrue(row.toString(), row.contains("Arrival at 8:00") && row.contains("At the stop at 7:45"));
        Fragment record = shown(main, R.id.transportRecordFragment);
        assertEquals("Route 1", text(record, R.id.tv_route));
        assertEquals("Stop B", text(record, R.id.tv_stop));
        assertEquals("Arrival at 08:00", text(record, R.id.tv_title));
        assertEquals("At the stop at 7:45", text(record, R.id.tv_visit_time));
        press(record.requireView(), main.getString(R.string.button_cancel));
        confirm();

        await(() -> server.transport.records().isEmpty());
        shown(main, R.id.eventsFragment);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_events)).getAdapter().getItemCount());
    }
}
