package ru.zalvevel.corpapp.feature.addition_shifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsActivity;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/** Additional shifts after a login against the API stand-in: sign up from the feed's create menu, view and cancel a booking. */
@RunWith(RobolectricTestRunner.class)
public class AdditionShiftsTest extends JobTestBase {

    /** Logs in as a warehouse employee whom the warehouse system lets sign up for additional shifts. */
    private MainActivity logInAsShiftWorker() throws InterruptedException {
        AuthActivity auth = authenticate();
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isWarehouseShiftsAvailable\":true}");
        MainActivity main = main(auth);
        await(() -> user().preferences.getBoolean("ru.zalvevel.prefs_storage.ADDITION_SHIFTS_AVAILABLE", false));
        return main;
    }

    /** Signs up for the first open day's day shift through the feed's create menu. */
    private void signUp(MainActivity main) throws InterruptedException {
        shown(main, R.id.eventsFragment);
        main.findViewById(R.id.fab).performClick();
        pick(main.getString(R.string.events_create_addition_shifts_records));
        CreateBrileVelRecordsActivity create = started(main, CreateBrileVelRecordsActivity.class);
        // The first day open for sign-up is selected.
        idle();
        create.findViewById(R.id.sw_day).performClick();
        create.findViewById(R.id.btn_create).performClick();
        await(create::isFinishing);
    }

    @Test
    public void anEmployeeSignsUpForAnAdditionalShift() throws Exception {
        MainActivity main = logInAsShiftWorker();
        signUp(main);
        JsonArray booked = server.additionalShifts(user().getUserId());
        assertEquals(1, booked.size());
        assertEquals("day", booked.get(0).getAsJsonObject().get("shift_type").getAsString());
    }

    @Test
    public void theBookingsFeedRowCancelsIt() throws Exception {
        MainActivity main = logInAsShiftWorker();
        signUp(main);
        RecyclerView feed = shown(main, R.id.eventsFragment).requireView().findViewById(R.id.rv_events);
        await(() -> feed.getAdapter().getItemCount() > 0);
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        shown(main, R.id.brileVelRecordFragment).requireView().findViewById(R.id.btn_cancel).performClick();
        pick(main.getString(R.string.yes_cancel));
        await(() -> server.additionalShifts(user().getUserId()).isEmpty());
        RecyclerView after = shown(main, R.id.eventsFragment).requireView().findViewById(R.id.rv_events);
        await(() -> after.getAdapter().getItemCount() == 0);
    }

    /** Taps the button or row of the latest dialog that shows the label. */
    private static void pick(String label) throws InterruptedException {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    private static View find(View view, String text) {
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
