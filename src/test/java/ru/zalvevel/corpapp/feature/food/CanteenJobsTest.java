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
import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsActivity;

/** Canteen booking, jobs 33 to 35: book meals by calendar and menu, choose the building, view, cancel and review. */
@RunWith(RobolectricTestRunner.class)
public class CanteenJobsTest extends JobTestBase {
    private final LocalDate day = LocalDate.now().plusDays(1);

    private void publishMenu() {
        server.food.setMenu(JsonParser.parseString("{\"menu\":[{\"date\":\"" + day + "T00:00:00\",\"lunch\":[\"Soup\",\"Pilaf\"],"
                + "\"supper\":[\"Fish\"]}],\"buildings\":[{\"uuid\":\"b1\",\"name\":\"Main building\"}],"
                + "\"availability\":[],\"restricted\":[]}").getAsJsonObject());
    }

    /** The next activity started, passing over the notification permission requests the screens make. */
    static Activity opened(Class<? extends Activity> expected) throws InterruptedException {
        idle();
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    static Fragment hosted(Activity activity, int host, int destination) throws InterruptedException {
        idle();
        NavHostFragment navHost = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(host);
        assertEquals(destination, navHost.getNavController().getCurrentDestination().getId());
        Fragment screen = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.requireView().isShown());
        return screen;
    }

    /** Taps the row of the latest sheet or dialog that shows the label. */
    static void pick(String label) throws InterruptedException {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    /** Taps the row of the screen that shows the text. */
    static void tap(View screen, String text) throws InterruptedException {
        idle();
        View row = find(screen, text);
        assertNotNull(text, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        idle();
    }


    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static RoomDb db() {
        return ((AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent()).roomDbField.get();
    }

    /** From the feed's create menu to the canteen booking screen, tomorrow picked in its calendar. */
    private Fragment bookingScreen() throws InterruptedException {
        MainActivity main = logIn();
        shown(main, R.id.eventsFragment);
        main.findViewById(R.id.fab).performClick();
        pick(main.getString(R.string.events_create_diner_and_supper_records));
        booking = opened(CreateFoodRecordsActivity.class);
        Fragment screen = hosted(booking, R.id.nav_host_create_food_record, R.id.createFoodRecordsFragment);
        ((RecyclerView) screen.requireView().findViewById(R.id.rv_calendar)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        return screen;
    }

    private Activity booking;

    @Test
    public void anEmployeeBooksTomorrowsLunchAtABuilding() throws Exception {
        publishMenu();
        View view = bookingScreen().requireView();
        // Nothing is booked until a meal has a building.
        assertFalse(view.findViewById(R.id.btn_create).isEnabled());
        view.findViewById(R.id.sw_lunch_day).performClick();
        idle();
        assertFalse(view.findViewById(R.id.btn_create).isEnabled());
        view.findViewById(R.id.tv_day_lunch_building).performClick();
        tap(hosted(booking, R.id.nav_host_create_food_record, R.id.foodRecordsSelectBuildingFragment).requireView(), "Main building");
        view = hosted(booking, R.id.nav_host_create_food_record, R.id.createFoodRecordsFragment).requireView();
        assertTrue(view.findViewById(R.id.btn_create).isEnabled());
        view.findViewById(R.id.btn_create).performClick();
        await(() -> server.food.orders().size() == 1);
        JsonObject order = server.food.orders().get(0);
        assertEquals("lunchday", order.get("type").getAsString());
        assertTrue(order.get("date").getAsString().startsWith(day.toString()));
        assertEquals("b1", order.getAsJsonObject("building").get("uuid").getAsString());
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        await(booking::isFinishing);
        FoodRecord stored = db().foodRecordDao().observeRange(day, day).blockingFirst().get(0);
        assertEquals(FoodRecordType.DAY_LUNCH, stored.getType());
    }
}

