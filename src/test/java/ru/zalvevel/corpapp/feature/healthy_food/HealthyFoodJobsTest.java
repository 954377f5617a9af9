/*
 * Drives healthy-food ordering and order viewing through the real screens, reusing the canteen
 * tests' helpers for menus, picks, clicks and feed rows. logInToFood turns on both food flags
 * before the main shell starts. orderingScreen opens the ordering activity from the feed's food
 * menu, stores it in `ordering` and waits for a box to show. Tests therefore read `ordering` only
 * after calling orderingScreen. The ordering tests check the JSON the server received, while the
 * viewing tests open an order seeded on the server for the user. From that order they check its
 * totals, rate it, check that zero stars cannot be sent, and cancel it.
 */
package ru.zalvevel.corpapp.feature.healthy_food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.chooseFood;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.click;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.db;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.find;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.hosted;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.opened;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.pick;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.rate;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.tapFeedRow;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.events.HealthyFoodRecordViewHolder;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsActivity;

/** Healthy food, jobs 36 to 38: order boxes by day and for a period, view an order. */
@RunWith(RobolectricTestRunner.class)
public class HealthyFoodJobsTest extends JobTestBase {
    private final LocalDate today = LocalDate.now();
    private final LocalDate day = today.plusDays(1);

    /** The employee logs in where the restaurant and healthy food are open to them; returns the main shell. */
    private MainActivity logInToFood() throws InterruptedException {
        AuthActivity auth = authenticate();
        // Publishes a warehouse-employee status for this user with the restaurant open.
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isRestaurantAvailable\":true}");
        // commit writes the healthy-food flag synchronously, so the flag is already set when the
        // main shell starts.
        user().preferences.edit().putBoolean("ru.zalvevel.prefs_storage.HEALTHY_FOOD_AVAILABLE", true).commit();
        return main(auth);
    }

    /** The healthy-food ordering screen, from the feed's food menu, once its day's boxes show. */
    private View orderingScreen(MainActivity main) throws InterruptedException {
        chooseFood(main, main.getString(R.string.events_create_healthy_food_records));
        // Stores the activity in the field that the tests read later for strings and for the nav
        // host.
        ordering = opened(CreateHealthyFoodRecordsActivity.class);
        View view = hosted(ordering, R.id.nav_host_create_healthy_food_records, R.id.createHealthyFoodRecordsFragment).requireView();
        // The ordering screen is ready once the seeded box name appears.
        await(() -> find(view, "Fit box") != null);
        return view;
    }

    private Activity ordering;

    @Test
    public void anEmployeeOrdersTwoBoxesForTomorrow() throws Exception {
        server.healthyFood.addMenu(day.toString(), "Fit box", 150.0);
        server.healthyFood.addPlace(1, "Canteen (North)", "12:00");
        View view = orderingScreen(logInToFood());
        // No box counted and no place yet: nothing to order.
        assertFalse(view.findViewById(R.id.btn_create).isEnabled());
        // Add and then plus leave a count of 2, which is the amount checked in the order below.
        press(view, ordering.getString(R.string.add));
        press(view, ordering.getString(R.string.food_plus));
        press(view.findViewById(R.id.card_place));
        // Place names are picked by their text, which has to match the name passed to addPlace.
        pick("Canteen (North)");
        idle();
        assertTrue(view.findViewById(R.id.btn_create).isEnabled());
        press(view.findViewById(R.id.btn_create));
        await(() -> server.healthyFood.orders().size() == 1);
        JsonObject order = server.healthyFood.orders().get(0);
        assertEquals(day.toString(), order.get("date").getAsString());
        JsonObject box = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Fit box", box.get("menu_name").getAsString());
        assertEquals(2, box.get("amount").getAsInt());
        // Once the activity closes, the order is saved locally for tomorrow.
        closed(ordering);
        assertEquals(1, db().healthyFoodDao().observeBetween(day, day).blockingFirst().size());
    }

    @Test
    public void anEmployeeOrdersABoxForAPeriod() throws Exception {
        // A menu is seeded for each of the two days because the period covers both of them.
        server.healthyFood.addMenu(today.toString(), "Fit box", 150.0);
        server.healthyFood.addMenu(day.toString(), "Fit box", 150.0);
        server.healthyFood.addPlace(1, "Canteen (North)", "12:00");
        // The period button replaces the fragment inside the same nav host.
        press(orderingScreen(logInToFood()).findViewById(R.id.btn_create_for_period));
        Fragment screen = hosted(ordering, R.id.nav_host_create_healthy_food_records, R.id.createHealthyFoodRecordsForPeriodFragment);
        View view = screen.requireView();
        // Until a box is chosen the form asks for one.
        assertEquals(ordering.getString(R.string.healthy_food_select_menu), ((TextView) view.findViewById(R.id.tv_menu)).getText().toString());
        // The period runs from today to tomorrow, picked in the date picker's month grid.
        press(view.findViewById(R.id.btn_to_date));
        idle();
        // The date picker is the only child fragment of the period screen at this point.
        Dialog picker = ((DialogFragment) screen.getChildFragmentManager().getFragments().get(0)).requireDialog();
        // When tomorrow falls in the next month, the picker is moved forward so that its grid
        // shows that day.
        if (day.getMonth() != today.getMonth()) {
            press(picker.findViewById(com.google.android.material.R.id.month_navigation_next));
            idle();
        }
        // Searching only inside the month grid stops a matching number elsewhere in the dialog
        // from being clicked.
        click(find(grid(picker.getWindow().getDecorView(), String.valueOf(day.getDayOfMonth())), String.valueOf(day.getDayOfMonth())));
        press(picker.findViewById(com.google.android.material.R.id.confirm_button));
        press(view.findViewById(R.id.card_menu));
        pick("Fit box");
        press(view.findViewById(R.id.card_place));
        pick("Canteen (North)");
        press(view.findViewById(R.id.btn_create));
        idle();
        // The period order asks for confirmation before it is sent.
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // One order is sent for each day of the period, today first and then tomorrow.
        await(() -> server.healthyFood.orders().size() == 2);
        assertEquals(today.toString(), server.healthyFood.orders().get(0).get("date").getAsString());
        assertEquals(day.toString(), server.healthyFood.orders().get(1).get("date").getAsString());
        // The place is sent as the name rewritten with the time in parentheses, not as the text of
        // the picked row.
        assertEquals("Canteen, North (12:00)", server.healthyFood.orders().get(1).get("place").getAsString());
    }

    /** The date picker's month grid that shows the day. */
    private static View grid(View view, String day) {
        // Returns the first GridView, searching depth-first, that holds a TextView whose full text
        // equals `day`, or null if there is none.
        if (view instanceof GridView && find(view, day) != null) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = grid(((ViewGroup) view).getChildAt(i), day);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theStarsDraggedBackToNoneLeaveNothingToSend() throws Exception {
        AuthActivity auth = authenticate();
        // Seeds a single order for today so that a healthy-food row appears in the feed.
        server.healthyFood.order(user().getUserId(), "{\"delivery_date\":\"" + today + "T12:00:00Z\",\"delivery_place\":\"Canteen (North) 12:00\","
                + "\"menus\":[{\"menu_id\":\"m1\",\"menu_name\":\"Fit box\",\"price\":250.0,\"amount\":1}]}");
        MainActivity main = main(auth);
        tapFeedRow(main, HealthyFoodRecordViewHolder.class);
        View view = shown(main, R.id.healthyFoodRecordFragment).requireView();
        await(() -> seen(view, main.getString(R.string.rate_the_food)) != null);
        press(seen(view, main.getString(R.string.rate_the_food)));
        idle();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).getRootView();
        RatingBar stars = sheet.findViewById(R.id.rb_estimate);
        // Four stars are enough to enable sending.
        stars.setRating(4);
        assertTrue(sheet.findViewById(R.id.btn_send).isEnabled());
        // A finger drags the stars back to the start: under one star is left.
        long now = SystemClock.uptimeMillis();
        float y = stars.getHeight() / 2f;
        // The touch goes down at the bar's right edge, moves to x 0 after 50 ms and lifts there at
        // 100 ms, all at half the bar's height.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, y, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 0, y, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, y, 0));
        assertTrue(stars.getRating() < 1);
        // At zero stars the comment field's helper text switches to the signal string.
        assertEquals(main.getString(R.string.signal), String.valueOf(((TextInputLayout) sheet.findViewById(R.id.input_comment)).getHelperText()));
        assertFalse(sheet.findViewById(R.id.btn_send).isEnabled());
    }

    @Test
    public void anOrderOpenedFromTheFeedShowsItsBoxesAndPlaceAndIsCancelledOnceConfirmed() throws Exception {
        AuthActivity auth = authenticate();
        // Seeds two boxes, 250 times 1 and 240 times 2, which add up to the 730 checked below.
        server.healthyFood.order(user().getUserId(), "{\"delivery_date\":\"" + today + "T12:00:00Z\",\"delivery_place\":\"Canteen (North) 12:00\","
                + "\"menus\":[{\"menu_id\":\"m1\",\"menu_name\":\"Fit box\",\"price\":250.0,\"amount\":1},"
                + "{\"menu_id\":\"m2\",\"menu_name\":\"Light box\",\"price\":240.0,\"amount\":2}]}");
        MainActivity main = main(auth);
        tapFeedRow(main, HealthyFoodRecordViewHolder.class);
        View view = shown(main, R.id.healthyFoodRecordFragment).requireView();
        await(() -> find(view, "Fit box") != null);
        // The box's row gives how many were ordered.
        assertTrue(find(view, "2 pcs") != null);
        assertTrue(((TextView) view.findViewById(R.id.tv_place)).getText().toString().contains("(North) 12:00"));
        // The date text only has to contain today's day of the month.
        assertTrue(((TextView) view.findViewById(R.id.tv_date)).getText().toString().contains(String.valueOf(today.getDayOfMonth())));
        // Each box's price times its amount.
        assertEquals(main.getString(R.string.currency_rub_template, "730"), ((TextView) view.findViewById(R.id.tv_total)).getText().toString());
        // Today's order is rated.
        rate(view, "Fresh");
        // A rating sends one review, tagged with the service name rightfood.
        await(() -> server.extra.reviews().size() == 1);
        assertEquals("rightfood", server.extra.reviews().get(0).get("service").getAsString());
        idle();
        // Its cancel asks first: no keeps the order, yes cancels it.
        press(view.findViewById(R.id.btn_cancel));
        idle();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.no_cancel), question.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Answering no keeps the order, so the server still holds one.
        press(question.getButton(DialogInterface.BUTTON_NEGATIVE));
        idle();
        assertEquals(1, server.healthyFood.orders().size());
        press(view.findViewById(R.id.btn_cancel));
        idle();
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The order is cancelled only after yes is pressed on the second attempt.
        await(() -> server.healthyFood.orders().isEmpty());
    }
}

