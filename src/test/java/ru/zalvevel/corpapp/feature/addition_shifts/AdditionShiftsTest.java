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

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.flow2.ScannerFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.corpapp.feature.gym.GymJobsTest;

/** Additional shifts and works after a login against the API stand-in: sign up from the feed's create menu, view and cancel a booking; request additional work. */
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
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.events_create_addition_shifts_records));
        CreateBrileVelRecordsActivity create = started(main, CreateBrileVelRecordsActivity.class);
        // The first day open for sign-up is selected.
        idle();
        if (!create.findViewById(R.id.sw_day).isEnabled()) {
            // Past the day shift's deadline, today is open for its night only: the day shift is taken tomorrow.
            RecyclerView days = create.findViewById(R.id.rv_calendar);
            press(days.findViewHolderForAdapterPosition(1).itemView);
        }
        press(create.findViewById(R.id.sw_day));
        press(seen(create.getWindow().getDecorView(), "Create"));
        closed(create);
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
        // Past the day's deadline the first day open is tomorrow: the feed shows the booking's day.
        LocalDate day = LocalDate.parse(server.additionalShifts(user().getUserId()).get(0).getAsJsonObject().get("date_time").getAsString());
        GymJobsTest.openRow((EventsFragment) shown(main, R.id.eventsFragment), day);
        View record = shown(main, R.id.brileVelRecordFragment).requireView();
        // The day shift runs from the day's start to the night's.
        assertEquals("8:00 – 20:00", ((TextView) record.findViewById(R.id.tv_time)).getText().toString());
        press(record.findViewById(R.id.btn_cancel));
        pick(main.getString(R.string.yes_cancel));
        await(() -> server.additionalShifts(user().getUserId()).isEmpty());
        RecyclerView after = shown(main, R.id.eventsFragment).requireView().findViewById(R.id.rv_events);
        await(() -> after.getAdapter().getItemCount() == 0);
    }

    /**
     * Logs in as a warehouse employee whom the warehouse system lets ask for additional work, picks the kind of work
     * in the form the feed's create menu opens, writes the comment, sends it and lets the camera read the barcode.
     */
    private MainActivity requestWork(String kind, String comment, String barcode) throws InterruptedException {
        AuthActivity auth = authenticate();
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isWarehouseAddWorkAvailable\":true}");
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA");
        MainActivity main = main(auth);
        await(() -> user().preferences.getBoolean("ru.zalvevel.prefs_storage.KEY_ADDITION_WORKS_AVAILABLE", false));
        shown(main, R.id.eventsFragment);
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.events_create_add_works_records));
        shown(main, R.id.createAddWorksRecordFragment);
        click(node(kind));
        idle();
        // The comment dialog's field lies below the form's search field.
        SemanticsNode field = windowNodes().stream()
                .filter(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()) && n.getBoundsInRoot().getTop() > 55)
                .findFirst().orElseThrow();
        ((Function1<AnnotatedString, Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString(comment, List.of(), List.of()));
        click(node(main.getString(R.string.confirm)));
        pick(main.getString(R.string.send));
        ScannerFragment scanner = (ScannerFragment) shown(main, R.id.createAddWorksRecordFragment).getParentFragmentManager()
                .findFragmentByTag("SlpCameraScanner");
        scanner.barcodeCallback.barcodeResult(new BarcodeResult(new Result(barcode, null, null, BarcodeFormat.EAN_13), null));
        idle();
        return main;
    }

    @Test
    public void anEmployeeRequestsAdditionalWork() throws Exception {
        String cleaning = server.additionWorks.addWorkType("Cleaning the dock");
        server.additionWorks.addWorkType("Stock taking");
        server.issueBarcode("79990007788", "2000000012345");
        MainActivity main = requestWork("Cleaning the dock", "Forklift 7 needs the dock cleared", "2000000012345");
        await(() -> server.additionWorks.requests().size() == 1);
        JsonObject sent = server.additionWorks.requests().get(0).getAsJsonObject();
        assertEquals(List.of(user().getUserId(), cleaning, "2000000012345", "Forklift 7 needs the dock cleared"),
                List.of(sent.get("user").getAsString(), sent.get("work_type_uuid").getAsString(),
                        sent.get("supervisor_barcode").getAsString(), sent.get("description").getAsString()));
        shown(main, R.id.eventsFragment);
    }

    @Test
    public void aBadgeThatIsNoSupervisorsIsAskedAgain() throws Exception {
        server.additionWorks.addWorkType("Stock taking");
        MainActivity main = requestWork("Stock taking", "Aisle 4", "2000000099999");
        // The app offers to scan again; nothing was kept.
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(question, main.getString(R.string.add_works_confirm_retry_send)));
        assertNotNull(find(question, main.getString(R.string.retry)));
        assertNotNull(find(question, main.getString(R.string.cancel)));
        assertTrue(server.additionWorks.requests().isEmpty());
        shown(main, R.id.createAddWorksRecordFragment);
    }

    /** The semantics nodes of every window's Compose screens (the form and its dialogs). */
    private static List<SemanticsNode> windowNodes() {
        List<SemanticsNode> all = new ArrayList<>();
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) all.addAll(nodes(root));
        return all;
    }

    /** The Compose node that shows the text, once a frame shows it. */
    private static SemanticsNode node(String label) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            for (SemanticsNode n : windowNodes()) if (String.valueOf(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(label)) return n;
        }
        throw new AssertionError("not shown: " + label);
    }

    private static void click(SemanticsNode node) {
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    /** The semantics nodes of the Compose screens under the view, laid out as a frame would. */
    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, false));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes.addAll(nodes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return nodes;
    }

    /** Taps the button or row of the latest dialog that shows the label. */
    private static void pick(String label) throws InterruptedException {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        press(row);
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
