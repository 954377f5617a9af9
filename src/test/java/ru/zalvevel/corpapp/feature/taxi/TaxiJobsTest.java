package ru.zalvevel.corpapp.feature.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.zalvevel.corpapp.feature.gym.GymJobsTest.confirm;
import static ru.zalvevel.corpapp.feature.gym.GymJobsTest.openRow;
import static ru.zalvevel.corpapp.feature.gym.GymJobsTest.pick;
import static ru.zalvevel.corpapp.feature.gym.GymJobsTest.tap;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import prefs.ContactsPrefs;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysJobsTest;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordActivity;

/** Jobs 28 to 32: a company taxi ordered from the feed's create menu (form, memo, routes, passengers), then opened and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class TaxiJobsTest extends JobTestBase {

    private static Fragment screen(CreateTaxiRecordActivity activity, int destination) throws InterruptedException {
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_create_taxi_record);
        assertEquals(destination, host.getNavController().getCurrentDestination().getId());
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Types the address into the route sheet's field and takes the service's first suggestion. */
    private static void address(Fragment sheet, int field, String text) throws InterruptedException {
        EditText input = sheet.requireView().findViewById(field);
        press(input);
        input.requestFocus();
        input.setText(text);
        idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        tap(sheet.requireView().findViewById(R.id.rv_suggestions), 0);
    }

    private LocalDate rideDay;
    /** With the colleague, Boris rides too, and his row is then changed to Anna, who rides already. */
    private boolean changeColleague;

    /** Picks the directory's employee of that name in the passengers' picker. */
    private static void pickPassenger(Fragment passengers, String name) throws InterruptedException {
        idle();
        Fragment picker = passengers.getParentFragmentManager().findFragmentByTag("PassengerPicker");
        EditText search = picker.requireView().findViewById(R.id.input);
        press(search);
        search.setText(name);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        tap(picker.requireView().findViewById(R.id.list), 0);
    }

    private MainActivity order() throws Exception {
        return order(false);
    }

    /**
     * Logs in an employee the office lets order the taxi and orders a ride from Lenina st, 5 to Mira st, 19; with a
     * colleague, the directory's Anna Petrova rides along, added from the passengers' picker.
     */
    private MainActivity order(boolean withColleague) throws Exception {
        server.addresses.addAddress("620014", "Sverdlovsk region", "Ekaterinburg", "Lenina st", "5", 56.83, 60.6);
        server.addresses.addAddress("620014", "Sverdlovsk region", "Ekaterinburg", "Mira st", "19", 56.84, 60.65);
        server.taxi.addMemo("SZ-0001", "Client visits");
        AuthActivity auth = authenticate();
        server.allowTaxi(PHONE);
        server.employees.grantRead(user().getUserId());
        String department = server.employees.addGroup(null, "IT department");
        server.employees.addEmployee(department, "Anna Petrova", "Developer", LocalDate.of(1991, 2, 3), "79120000001");
        server.employees.addEmployee(department, "Boris Orlov", "Driver", LocalDate.of(1985, 6, 7), "79120000002");
        MainActivity main = main(auth);
        CreateTaxiRecordActivity order = form(main);
        // System back on the form leaves the order; the create menu opens it anew.
        screen(order, R.id.createTaxiRecordFragment);
        order.getOnBackPressedDispatcher().onBackPressed();
        closed(order);
        order = form(main);

        Fragment form = screen(order, R.id.createTaxiRecordFragment);
        press(form.requireView().findViewById(R.id.btn_destination_other));
        press(form.requireView(), "Next");
        // Another destination needs its purpose: the form says so and stays.
        idle();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(main.getString(R.string.taxi_no_purpose_error),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        press(alert.getWindow().getDecorView(), main.getString(R.string.ok));
        idle();
        assertFalse(alert.isShowing());
        screen(order, R.id.createTaxiRecordFragment);
        TextView purpose = form.requireView().findViewById(R.id.input_field);
        press(purpose);
        purpose.setText("Client meeting");
        rideDay = ((LocalDateTime) order.getTaxiViewModel().dateTimeLiveData.getValue()).toLocalDate();
        press(form.requireView(), "Next");

        Fragment routes = screen(order, R.id.createTaxiRecordRoutesFragment);
        tap(routes.requireView().findViewById(R.id.rv_route), 0);
        Fragment sheet = routes.getParentFragmentManager().findFragmentByTag("SelectRoute");
        address(sheet, R.id.et_first, "Lenina 5");
        address(sheet, R.id.et_second, "Mira 19");
        press(sheet.requireView().findViewById(R.id.btn_proceed));
        idle();
        // The ride goes under the memo the office issued, picked from the memo sheet.
        press(routes.requireView(), main.getString(R.string.taxi_choose_sz));
        idle();
        Fragment memos = routes.getParentFragmentManager().findFragmentByTag("SelectTaxiSz");
        tap(memos.requireView().findViewById(R.id.rv), 0);
        assertEquals("SZ-0001", ((TextView) routes.requireView().findViewById(R.id.et_sz)).getText().toString());
        press(routes.requireView(), main.getString(R.string.taxi_next));

        // System back on the passengers returns to the routes, which keep what was chosen.
        screen(order, R.id.createTaxiRecordPassengersFragment);
        order.getOnBackPressedDispatcher().onBackPressed();
        Fragment routesAgain = screen(order, R.id.createTaxiRecordRoutesFragment);
        // The purpose's alert was an event, shown once: the routes drawn again show no alert.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        press(routesAgain.requireView(), main.getString(R.string.taxi_next));
        Fragment passengers = screen(order, R.id.createTaxiRecordPassengersFragment);
        RecyclerView list = passengers.requireView().findViewById(R.id.passenger_list);
        assertEquals(1, list.getAdapter().getItemCount());
        if (withColleague) {
            tap(list, 0);
            // The directory is not on the phone yet: the screen offers to download it first.
            press(list.findViewHolderForAdapterPosition(0).itemView, main.getString(R.string.taxi_add_passenger));
            confirm();
            ContactsPrefs contacts = ((App) main.getApplication()).getEmployeesStorage();
            await(() -> contacts.getContactsLastUpdated() != 0L);
            press(list.findViewHolderForAdapterPosition(0).itemView, main.getString(R.string.taxi_add_passenger));
            pickPassenger(passengers, "Anna");
            assertEquals(2, list.getAdapter().getItemCount());
            if (changeColleague) {
                press(list.findViewHolderForAdapterPosition(1).itemView, main.getString(R.string.taxi_add_passenger));
                pickPassenger(passengers, "Boris");
                assertEquals(3, list.getAdapter().getItemCount());
                // Boris's row changed to Anna: she takes his row and leaves her own, and the employee's row stays.
                BirthdaysJobsTest.swipeAndTap(list, 2);
                pickPassenger(passengers, "Anna");
                assertEquals(2, list.getAdapter().getItemCount());
            }
        }
        press(passengers.requireView(), main.getString(R.string.send));
        closed(order);
        return main;
    }

    /** The taxi form from the feed's create menu, once the shell knows the employee. */
    private static CreateTaxiRecordActivity form(MainActivity main) throws InterruptedException {
        EventsFragment feed = (EventsFragment) shown(main, R.id.eventsFragment);
        await(() -> feed.getEventsViewModel().getProfile() != null);
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.events_create_taxi_record));
        return started(main, CreateTaxiRecordActivity.class);
    }

    /** The drafts of the taxi form the database keeps. */
    private static int drafts(MainActivity main) {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                main.getDatabasePath("corp_app.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor rows = db.rawQuery("SELECT COUNT(*) FROM taxi_draft", null)) {
            rows.moveToFirst();
            return rows.getInt(0);
        } finally {
            db.close();
        }
    }

    /** A form left with another destination is kept as a draft: the next form offers it, and its no drops it. */
    @Test
    public void aDraftLeftBehindIsOfferedAndDroppedOnNo() throws Exception {
        AuthActivity auth = authenticate();
        server.allowTaxi(PHONE);
        MainActivity main = main(auth);
        CreateTaxiRecordActivity left = form(main);
        press(screen(left, R.id.createTaxiRecordFragment).requireView().findViewById(R.id.btn_destination_other));
        await(() -> drafts(main) == 1);
        left.getOnBackPressedDispatcher().onBackPressed();
        closed(left);
        form(main);
        await(() -> DirectoryJobsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.taxi_draft_confirmation_message)));
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.attention) + "\n" + main.getString(R.string.taxi_draft_confirmation_message) + "\n"
                + main.getString(R.string.taxi_draft_confirmation_no) + "\n" + main.getString(R.string.taxi_draft_confirmation_yes) + "\n",
                DirectoryJobsTest.texts(question.getWindow().getDecorView()));
        press(question.getButton(DialogInterface.BUTTON_NEGATIVE));
        await(() -> drafts(main) == 0);
        assertFalse(question.isShowing());
    }

    @Test
    public void aTaxiIsOrderedWithItsPurposeRouteAndPassenger() throws Exception {
        order();

        JsonObject sent = server.taxi.orders().get(0);
        assertEquals("Client meeting", sent.get("purpose").getAsString());
        assertEquals("SZ-0001", sent.get("SZNumber").getAsString());
        assertEquals("Lenina st, 5", sent.getAsJsonArray("route").get(0).getAsJsonObject().get("address").getAsString());
        assertEquals("Mira st, 19", sent.getAsJsonArray("route").get(1).getAsJsonObject().get("address").getAsString());
        assertEquals(PHONE, sent.getAsJsonArray("passengers").get(0).getAsJsonObject().get("phone").getAsString());
    }

    /** Job 30: a colleague picked from the directory rides along, and the office's order names them. */
    @Test
    public void aColleagueFromTheDirectoryIsAddedAsPassenger() throws Exception {
        order(true);

        JsonObject passenger = server.taxi.orders().get(0).getAsJsonArray("passengers").get(1).getAsJsonObject();
        assertEquals("79120000001", passenger.get("phone").getAsString());
    }

    @Test
    public void aPassengerChangedToOneWhoRidesAlreadyTakesHisRow() throws Exception {
        changeColleague = true;
        order(true);

        com.google.gson.JsonArray passengers = server.taxi.orders().get(0).getAsJsonArray("passengers");
        assertEquals(2, passengers.size());
        assertEquals(PHONE, passengers.get(0).getAsJsonObject().get("phone").getAsString());
        assertEquals("79120000001", passengers.get(1).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void anOrderOpensFromItsFeedRowAndIsCancelled() throws Exception {
        MainActivity main = order();

        List<String> row = openRow((EventsFragment) shown(main, R.id.eventsFragment), rideDay);
        assertTrue(row.toString(), row.contains("Ride 1"));
        Fragment record = shown(main, R.id.taxiRecordFragment);
        assertEquals("Ride: Client meeting", ((TextView) record.requireView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Lenina st, 5 → Mira st, 19", ((TextView) record.requireView().findViewById(R.id.tv_route)).getText().toString());
        press(record.requireView().findViewById(R.id.btn_cancel));
        confirm();

        await(() -> server.taxi.orders().isEmpty());
        shown(main, R.id.eventsFragment);
    }
}
