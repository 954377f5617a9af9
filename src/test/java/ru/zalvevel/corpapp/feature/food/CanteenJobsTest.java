/*
 * Exercises canteen booking through the app's screens. The feed's create menu opens the booking
 * activity, where a calendar day, meal switches and buildings are chosen and the order is sent.
 * Other tests open a booking from the feed to cancel it, or rate a served lunch. The server's menu
 * and orders are set and read directly, and the app's Room database is read through db() to check
 * what was stored. The public static helpers find a view by its exact text, click the row that
 * handles it, catch the next started activity and check navigation destinations, so other tests
 * can reuse them. bookingScreen must run before chooseBuilding, because it stores the booking
 * activity that chooseBuilding navigates in.
 */
package ru.zalvevel.corpapp.feature.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.di2.AppComponent;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest;
import ru.zalvevel.corpapp.feature.events.FoodRecordViewHolder;
import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsActivity;

/** Canteen booking, jobs 33 to 35: book meals by calendar and menu, choose the building, view, cancel and review. */
@RunWith(RobolectricTestRunner.class)
public class CanteenJobsTest extends JobTestBase {
    /**
     * Tomorrow, fixed when the test instance is created; the published menu, the calendar tap and
     * the order checks all use it.
     */
    private final LocalDate day = LocalDate.now().plusDays(1);

    /** The kitchen's menu of today and tomorrow at its one building. */
    private void publishMenu() {
        // Builds the menu array's items by concatenation, with a comma only before the second
        // item. For two dates it gives "{today...},{tomorrow...}", each date written as yyyy-mm-dd
        // followed by T00:00:00.
        String days = "";
        for (LocalDate date : new LocalDate[]{LocalDate.now(), day}) {
            days += (days.isEmpty() ? "" : ",") + "{\"date\":\"" + date + "T00:00:00\",\"lunch\":[\"Soup\",\"Pilaf\"],\"supper\":[\"Fish\"]}";
        }
        // A single building with uuid b1, which the order checks later expect; availability and
        // restricted are empty lists.
        server.food.setMenu(JsonParser.parseString("{\"menu\":[" + days + "],\"buildings\":[{\"uuid\":\"b1\",\"name\":\"Main building\"}],"
                + "\"availability\":[],\"restricted\":[]}").getAsJsonObject());
    }

    /** The next activity started, passing over the notification permission requests the screens make. */
    public static Activity opened(Class<? extends Activity> expected) throws InterruptedException {
        // Idling first lets pending starts be recorded before the next started intent is read.
        idle();
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // Permission-request intents are skipped. A null intent means nothing else was started,
        // and the assertion fails.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built from the started intent itself, so it receives that intent's
        // extras.
        Activity activity = kept(Robolectric.buildActivity(expected, intent).setup());
        idle();
        return activity;
    }

    public static Fragment hosted(Activity activity, int host, int destination) throws InterruptedException {
        idle();
        // host is the NavHostFragment's id; the test fails unless its current destination is the
        // expected one.
        NavHostFragment navHost = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(host);
        assertEquals(destination, navHost.getNavController().getCurrentDestination().getId());
        // The primary navigation fragment is the screen at that destination, and its view must be
        // shown.
        Fragment screen = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.requireView().isShown());
        return screen;
    }

    /** Taps the row of the latest sheet or dialog that shows the label. */
    public static void pick(String label) throws InterruptedException {
        idle();
        // The latest dialog is the one created last; it must still be showing for its row to be
        // tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, row);
        click(row);
    }

    /** Clicks the row that holds the view: its own listener, or its list's item click. */
    public static void click(View row) {
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        // The loop climbs from the text's view until a parent has its own click listener or sits
        // directly in an AdapterView. List rows are clicked through performItemClick so that the
        // list's item listener gets the position and id it expects.
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            // The position comes from the row view, and the item id from that position.
            list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
        } else {
            press(row);
        }
    }

    /** The feed's food menu, from its create button's food row (the restaurant is open to the employee), and its choice. */
    public static void chooseFood(MainActivity main, String choice) throws InterruptedException {
        // The feed must be on screen before its create button is pressed.
        shown(main, R.id.eventsFragment);
        press(main.findViewById(R.id.fab));
        // The first pick opens the food menu; the idle lets its dialog become the latest before
        // the second pick chooses in it.
        pick(main.getString(R.string.events_create_food_records));
        idle();
        pick(choice);
    }

    /** Taps the row of the screen that shows the text. */
    public static void tap(View screen, String text) throws InterruptedException {
        // Idling before and after lets the screen settle before the search and lets the click's
        // effects run.
        idle();
        View row = find(screen, text);
        assertNotNull(text, row);
        click(row);
        idle();
    }


    /**
     * Depth-first, in child order: returns the first TextView, or subclass such as a Button, whose
     * whole text equals the given text, or null if none matches.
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

    /** Rates the record on its screen: its Rate, five stars and the comment in the sheet, then Send. */
    public static void rate(View screen, String comment) throws InterruptedException {
        // The Rate button shows only once the record has loaded, so the test waits for it before
        // pressing.
        await(() -> seen(screen, screen.getContext().getString(R.string.rate_the_food)) != null);
        press(seen(screen, screen.getContext().getString(R.string.rate_the_food)));
        idle();
        // The sheet is reached as the root view of its Send button, so all its fields can be found
        // from there.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).getRootView();
        ((RatingBar) sheet.findViewById(R.id.rb_estimate)).setRating(5);
        // The comment field is pressed before its text is set, as a user would focus it.
        press(sheet.findViewById(R.id.et_comment));
        ((EditText) sheet.findViewById(R.id.et_comment)).setText(comment);
        press(sheet.findViewById(R.id.btn_send));
    }

    public static RoomDb db() {
        // Reaches the app's Room database through the generated component's roomDbField.
        return ((AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent()).roomDbField.get();
    }

    /** From the feed's create menu to the canteen booking screen, tomorrow picked in its calendar. */
    private Fragment bookingScreen(MainActivity main) throws InterruptedException {
        shown(main, R.id.eventsFragment);
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.events_create_diner_and_supper_records));
        // Kept in the booking field, which chooseBuilding and the closed checks use.
        booking = opened(CreateFoodRecordsActivity.class);
        Fragment screen = hosted(booking, R.id.nav_host_create_food_record, R.id.createFoodRecordsFragment);
        // The strip answers once the week's days have loaded.
        await(() -> ((ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsFragment) screen).getViewModel().daysLiveData.getValue() != null);
        // Tomorrow by the day of the month its cell shows: at night the strip starts on the day before today.
        tap(screen.requireView().findViewById(R.id.rv_calendar), String.valueOf(day.getDayOfMonth()));
        return screen;
    }

    /**
     * Set by bookingScreen and null until then, so chooseBuilding needs bookingScreen to have run
     * first in the same test.
     */
    private Activity booking;

    /** Taps the booking screen's building view, picks the building on the building screen; returns the booking screen's view. */
    private View chooseBuilding(int building, String name) throws InterruptedException {
        // building is the id of a view on the booking screen: card_building for every meal, or a
        // single meal's building view. Picking the name on the building screen goes back, which
        // the third hosted call asserts.
        press(hosted(booking, R.id.nav_host_create_food_record, R.id.createFoodRecordsFragment).requireView().findViewById(building));
        tap(hosted(booking, R.id.nav_host_create_food_record, R.id.foodRecordsSelectBuildingFragment).requireView(), name);
        return hosted(booking, R.id.nav_host_create_food_record, R.id.createFoodRecordsFragment).requireView();
    }

    @Test
    public void theBuildingCardSetsEveryMealAndAMealsBuildingOnlyThatMeal() throws Exception {
        // Two buildings and an empty menu are enough here, since only the building labels are
        // checked.
        server.food.setMenu(JsonParser.parseString("{\"menu\":[],\"buildings\":[{\"uuid\":\"b1\",\"name\":\"Main building\"},"
                + "{\"uuid\":\"b2\",\"name\":\"Second building\"}],\"availability\":[],\"restricted\":[]}").getAsJsonObject());
        View view = bookingScreen(logIn()).requireView();
        // Lunch is switched on first, so the card's building has a meal to apply to.
        press(view.findViewById(R.id.sw_lunch_day));
        view = chooseBuilding(R.id.card_building, "Main building");
        assertEquals("Main building", ((TextView) view.findViewById(R.id.tv_building)).getText().toString());
        view = chooseBuilding(R.id.tv_day_lunch_building, "Second building");
        assertEquals("Second building", ((TextView) view.findViewById(R.id.tv_day_lunch_building)).getText().toString());
        // Once lunch's building differs from the card's choice, the card no longer shows one name
        // but the few-buildings text.
        assertEquals(booking.getString(R.string.create_food_records_buildings_few), ((TextView) view.findViewById(R.id.tv_building)).getText().toString());
    }

    @Test
    public void anEmployeeBooksTomorrowsLunchAtABuildingThenItsSupper() throws Exception {
        publishMenu();
        MainActivity main = logIn();
        View view = bookingScreen(main).requireView();
        // Nothing is booked until a meal has a building.
        assertFalse(view.findViewById(R.id.btn_create).isEnabled());
        press(view.findViewById(R.id.sw_lunch_day));
        idle();
        // Turning lunch on without a building still leaves Create disabled.
        assertFalse(view.findViewById(R.id.btn_create).isEnabled());
        View form = chooseBuilding(R.id.card_building, "Main building");
        await(() -> form.findViewById(R.id.btn_create).isEnabled());
        press(form.findViewById(R.id.btn_create));
        // Orders are read from the server in the order they arrived, so the lunch is index 0 and
        // the supper index 1.
        await(() -> server.food.orders().size() == 1);
        JsonObject order = server.food.orders().get(0);
        assertEquals("lunchday", order.get("type").getAsString());
        // The date is checked by prefix, because the order carries a time after the ISO day.
        assertTrue(order.get("date").getAsString().startsWith(day.toString()));
        assertEquals("b1", order.getAsJsonObject("building").get("uuid").getAsString());
        idle();
        // The positive button of the dialog shown after booking closes the booking activity, which
        // closed asserts.
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        closed(booking);
        // The first emission for tomorrow holds the booked lunch with type DAY_LUNCH.
        FoodRecord stored = db().foodRecordDao().observeRange(day, day).blockingFirst().get(0);
        assertEquals(FoodRecordType.DAY_LUNCH, stored.getType());
        // The booked day again: its supper is served where its lunch is, and the supper's building view picks it.
        View supper = bookingScreen(main).requireView();
        press(supper.findViewById(R.id.sw_supper_day));
        // The supper's building view shows only after its switch is on.
        await(() -> supper.findViewById(R.id.tv_day_supper_building).isShown());
        assertEquals("Main building", ((TextView) supper.findViewById(R.id.tv_day_supper_building)).getText().toString());
        View again = chooseBuilding(R.id.tv_day_supper_building, "Main building");
        press(again.findViewById(R.id.btn_create));
        await(() -> server.food.orders().size() == 2);
        assertEquals("supperday", server.food.orders().get(1).get("type").getAsString());
        assertEquals("b1", server.food.orders().get(1).getAsJsonObject("building").get("uuid").getAsString());
        idle();
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        closed(booking);
        // Both meals are in the local database before the day is opened a third time.
        await(() -> db().foodRecordDao().observeRange(day, day).blockingFirst().size() == 2);
        // The day shows both meals booked when it is opened again.
        View booked = bookingScreen(main).requireView();
        assertTrue(((Checkable) booked.findViewById(R.id.sw_lunch_day)).isChecked());
        assertTrue(((Checkable) booked.findViewById(R.id.sw_supper_day)).isChecked());
    }

    @Test
    public void aLunchAtABranchIsBookedOnceTheSuppersThereAreDropped() throws Exception {
        // The building's "branch" characteristic is what brings up the warning dialog below.
        server.food.setMenu(JsonParser.parseString("{\"menu\":[],\"buildings\":[{\"uuid\":\"b3\",\"name\":\"Branch\",\"characteristic\":\"branch\"}],"
                + "\"availability\":[],\"restricted\":[]}").getAsJsonObject());
        View view = bookingScreen(logIn()).requireView();
        // The night supper is switched on while tomorrow is picked; only then does the calendar
        // move to today for the lunch.
        press(view.findViewById(R.id.sw_supper_night));
        tap(view.findViewById(R.id.rv_calendar), String.valueOf(LocalDate.now().getDayOfMonth()));
        press(view.findViewById(R.id.sw_lunch_day));
        View form = chooseBuilding(R.id.card_building, "Branch");
        // Going on past the branch warning drops tomorrow's night supper; today's lunch is still to book.
        idle();
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> form.findViewById(R.id.btn_create).isEnabled());
        press(form.findViewById(R.id.btn_create));
        await(() -> server.food.orders().size() == 1);
        // Exactly one order reaches the server, a lunch at b3, so the dropped supper was never
        // sent.
        assertEquals("lunchday", server.food.orders().get(0).get("type").getAsString());
        assertEquals("b3", server.food.orders().get(0).getAsJsonObject("building").get("uuid").getAsString());
    }

    /** Taps the feed's first row shown by a holder of the given class. */
    public static void tapFeedRow(MainActivity main, Class<?> holder) throws InterruptedException {
        RecyclerView rows = shown(main, R.id.eventsFragment).requireView().findViewById(R.id.rv_events);
        // A one-element array lets the polling lambda record the row. Each round scans only the
        // laid-out children and stops at the first holder of the given class.
        View[] row = new View[1];
        await(() -> {
            for (int i = 0; i < rows.getChildCount() && row[0] == null; i++) {
                if (holder.isInstance(rows.getChildViewHolder(rows.getChildAt(i)))) row[0] = rows.getChildAt(i);
            }
            return row[0] != null;
        });
        press(row[0]);
    }

    @Test
    public void aBookingOpenedFromTheFeedShowsItsDayAndIsCancelled() throws Exception {
        publishMenu();
        AuthActivity auth = authenticate();
        // The booking is made on the server before the main screen starts, so the app's start sync
        // brings it into the feed.
        server.food.book(user().getUserId(), LocalDate.now() + "T00:00:00", "lunchday", "b1");
        MainActivity main = main(auth);
        // The feed's row names the building the lunch is served in.
        View feed = shown(main, R.id.eventsFragment).requireView();
        await(() -> EventsFeedRowsTest.texts(feed).contains("Where: Main building"));
        tapFeedRow(main, FoodRecordViewHolder.class);
        View view = shown(main, R.id.foodRecordFragment).requireView();
        await(() -> ((TextView) view.findViewById(R.id.tv_menu)).getText().toString().contains("Soup"));
        assertTrue(((TextView) view.findViewById(R.id.tv_building)).getText().toString().contains("Main building"));
        // The date view must show today's day of the month, the day booked above.
        assertTrue(((TextView) view.findViewById(R.id.tv_date)).getText().toString().contains(String.valueOf(LocalDate.now().getDayOfMonth())));
        press(view.findViewById(R.id.btn_cancel));
        idle();
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Cancelling removes the order on the server first, then the local record; the feed is
        // shown again afterwards.
        await(() -> server.food.orders().isEmpty());
        await(() -> db().foodRecordDao().observeRange(LocalDate.now(), LocalDate.now()).blockingFirst().isEmpty());
        shown(main, R.id.eventsFragment);
    }

    @Test
    public void aServedLunchOpenedFromTheFeedIsReviewed() throws Exception {
        publishMenu();
        AuthActivity auth = authenticate();
        // book returns JSON whose "order" field is the id that setStatus marks as confirmed before
        // the app starts.
        long order = server.food.book(user().getUserId(), LocalDate.now() + "T00:00:00", "lunchday", "b1").get("order").getAsLong();
        server.food.setStatus(order, "confirmed");
        MainActivity main = main(auth);
        tapFeedRow(main, FoodRecordViewHolder.class);
        View view = shown(main, R.id.foodRecordFragment).requireView();
        rate(view, "Hot soup");
        await(() -> server.extra.reviews().size() == 1);
        JsonObject review = server.extra.reviews().get(0);
        assertEquals("meals", review.get("service").getAsString());
        assertEquals(5, review.get("rating").getAsInt());
        // The review message ends with the building, a blank line, then the typed comment.
        assertTrue(review.get("message").getAsString().endsWith("Main building\n\nHot soup"));
        await(() -> main.getString(R.string.reviews_estimate_5).equals(((TextView) view.findViewById(R.id.tv_estimate)).getText().toString()));
        assertEquals(5f, ((RatingBar) view.findViewById(R.id.rb_estimate)).getRating(), 0f);
        // Once rated, the screen shows the five-star estimate and hides its rate button.
        assertFalse(view.findViewById(R.id.btn_estimate).isShown());
    }
}
