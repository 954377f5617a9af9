/*
 * Drives the HR applications screens end to end in Robolectric after a login, with the inherited
 * server holding memos, badge barcodes and checkpoints. Each test taps views, answers dialogs,
 * then uses await until the server's memos or the list's adapter show the expected state. form
 * opens the list and walks the create menu through pick, which drags a bottom sheet open before
 * choose taps the row. enter, type, complete and pickDate fill fields as a user would, while
 * message and yes read or answer the latest dialog. Tests that send a form end with listed, which
 * waits for the list back on screen to reach the new count.
 */
package ru.zalvevel.corpapp.feature.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysJobsTest;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;

/** The HR applications: the list, its create menu and each form, driven from the extra screen after a login. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationsJobsTest extends JobTestBase {
    @Test
    public void theListShowsTheEmployeesApplicationsAndCancelsOne() throws Exception {
        // The phone gets its badge barcode before authenticate runs.
        server.issueBarcode(PHONE, "2000000000017");
        AuthActivity auth = authenticate();
        String userId = user().getUserId();
        // The memo is added before main opens, so the first load of the list already includes it.
        server.addMemo(userId, "Vacation", "Two weeks in May", false);
        MainActivity main = main(auth);
        RecyclerView items = list(main).requireView().findViewById(R.id.rv_items);
        // The list fills asynchronously, so the test waits on the adapter count before reading the
        // first child's name.
        await(() -> items.getAdapter().getItemCount() == 1);
        assertEquals("Vacation", ((TextView) items.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The row's swipe button (shown while the application is in progress), then the question's yes.
        BirthdaysJobsTest.swipeAndTap(items, 0);
        yes();
        // The test waits for the server to record the cancel: the memo's status becomes the string
        // this and the later tests compare after a cancel.
        await(() -> server.memos(userId).get(0).getAsJsonObject().get("status").getAsString().equals("Отменена"));
        // The cancelled application leaves the list until the next refresh brings it back as rejected: a finger's pull.
        await(() -> items.getAdapter().getItemCount() == 0);
        pull(main.findViewById(R.id.refresher));
        await(() -> items.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theDetailsShowAnApplicationTakeAPhotoAndCancelIt() throws Exception {
        server.issueBarcode(PHONE, "2000000000017");
        AuthActivity auth = authenticate();
        String userId = user().getUserId();
        server.addMemo(userId, "Time off", "Friday afternoon", true);
        MainActivity main = main(auth);
        RecyclerView items = list(main).requireView().findViewById(R.id.rv_items);
        // Waiting on laid-out children rather than the adapter count makes getChildAt(0) return a
        // real row.
        await(() -> items.getChildCount() == 1);
        press(items.getChildAt(0));
        View details = shown(main, R.id.applicationDetailsFragment).requireView();
        await(() -> ((TextView) details.findViewById(R.id.tv_name)).getText().toString().equals("Time off"));
        assertEquals("Friday afternoon", ((TextView) details.findViewById(R.id.tv_text)).getText().toString());
        // The add-photo tile, then a picture picked from the gallery.
        RecyclerView photos = details.findViewById(R.id.rv_results);
        // Before any upload the strip holds one tile, the add-photo tile; after the upload it
        // holds two, and the second is the photo.
        await(() -> photos.getChildCount() == 1);
        press(photos.getChildAt(0));
        pick(main.getString(R.string.select_photo));
        Uri picture = Uri.parse("content://media/external/images/1");
        byte[] jpeg = jpeg();
        // The picked URI is given its bytes before the result is delivered, because the app reads
        // the URI as soon as it receives the result.
        Shadows.shadowOf(main.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(jpeg));
        // The intent the photo pick started is answered with RESULT_OK and the URI, as a gallery
        // would.
        Intent request = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
        await(() -> server.memos(userId).get(0).getAsJsonObject().getAsJsonArray("files").size() == 1);
        await(() -> photos.getChildCount() == 2);
        press(photos.getChildAt(1));
        // Tapping the photo tile opens the gallery activity for it.
        started(main, SlpPhotoGalleryActivity.class);
        // Cancel, and yes.
        press(details.findViewById(R.id.btn_cancel));
        yes();
        await(() -> server.memos(userId).get(0).getAsJsonObject().get("status").getAsString().equals("Отменена"));
        // After the cancel the details close back to the list.
        shown(main, R.id.applicationsFragment);
    }

    /** Once a memo carries a result (the office's answer to a cancel), the list still shows them all and cancels another. */
    @Test
    public void applicationsAreListedAndCancelledAfterOneHasAResult() throws Exception {
        server.issueBarcode(PHONE, "2000000000017");
        AuthActivity auth = authenticate();
        String userId = user().getUserId();
        server.addMemo(userId, "Vacation", "Two weeks in May", false);
        server.addMemo(userId, "Time off", "Friday afternoon", true);
        MainActivity main = main(auth);
        list(main);
        // The second cancel refreshes the list first, which brings back the first application with its result.
        for (String name : new String[] {"Vacation", "Time off"}) {
            // The list view is looked up again on each pass because the details screen replaced
            // it, so the earlier reference would be stale.
            RecyclerView items = shown(main, R.id.applicationsFragment).requireView().findViewById(R.id.rv_items);
            await(() -> find(items, name) != null);
            // The climb stops at the RecyclerView's direct child, the row itself, which takes the
            // tap.
            View row = find(items, name);
            while (row.getParent() != items) row = (View) row.getParent();
            press(row);
            View details = shown(main, R.id.applicationDetailsFragment).requireView();
            await(() -> ((TextView) details.findViewById(R.id.tv_name)).getText().toString().equals(name));
            press(details.findViewById(R.id.btn_cancel));
            yes();
            // Vacation was added first, so its memo is at index 0; the lambda needs this
            // effectively final local.
            int memo = name.equals("Vacation") ? 0 : 1;
            await(() -> server.memos(userId).get(memo).getAsJsonObject().get("status").getAsString().equals("Отменена"));
        }
        // Opened again, the list shows both, each with the office's result.
        main.getOnBackPressedDispatcher().onBackPressed();
        list(main);
        listed(main, 2);
    }

    @Test
    public void a2NdflCertificateIsRequestedForABankOrAnotherPlace() throws Exception {
        MainActivity main = logInWithBadge();
        View form = form(main, R.id.create2NdflFragment, R.string.applications_create_2ndfl);
        // The bank is asked for, and left empty.
        press(form.findViewById(R.id.btn_send));
        // message returns the dialog's text and closes the dialog, so the form can be edited
        // again.
        assertEquals(main.getString(R.string.applications_fields_error), message());
        enter(form.findViewById(R.id.et_bank), "Sberbank");
        press(form.findViewById(R.id.btn_send));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 1);
        // The bank travels in the memo's params as nameBank.
        assertEquals("Sberbank", params(0).get("nameBank").getAsString());
        listed(main, 1);
        // The next one is for another place, named in the comment: the bank field goes.
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.applications_create_2ndfl));
        form = shown(main, R.id.create2NdflFragment).requireView();
        press(form, main.getString(R.string.applications_type_any));
        // After the any-place type is chosen, the bank input is hidden.
        assertFalse(form.findViewById(R.id.input_bank).isShown());
        enter(form.findViewById(R.id.et_comment), "For the embassy");
        press(form.findViewById(R.id.btn_send));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 2);
        assertEquals("For the embassy", params(1).get("comment").getAsString());
        // A certificate for another place is sent with inBank false and the comment as its text.
        assertFalse(params(1).get("inBank").getAsBoolean());
    }

    @Test
    public void anAverageSalaryCertificateIsRequested() throws Exception {
        MainActivity main = logInWithBadge();
        View form = form(main, R.id.createAverageSalaryFragment, R.string.applications_create_average_salary);
        // A period that has not ended yet.
        press(form.findViewById(R.id.btn_to_date));
        // An end date two months ahead is refused with the interval error; one month back is
        // accepted.
        pickDate(main, LocalDate.now().plusMonths(2));
        press(form.findViewById(R.id.btn_send));
        assertEquals(main.getString(R.string.applications_datetime_interval_error), message());
        press(form.findViewById(R.id.btn_to_date));
        pickDate(main, LocalDate.now().minusMonths(1));
        press(form, main.getString(R.string.visa));
        enter(form.findViewById(R.id.et_comment), "For the consulate");
        press(form.findViewById(R.id.btn_send));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 1);
        // The chosen purpose is sent as the target param, with the same text as the option.
        assertEquals(main.getString(R.string.visa), params(0).get("target").getAsString());
        listed(main, 1);
    }

    @Test
    public void aCopyOfTheEmploymentRecordIsRequested() throws Exception {
        MainActivity main = logInWithBadge();
        View form = form(main, R.id.createEmploymentHistoryFragment, R.string.applications_create_employment_history);
        enter(form.findViewById(R.id.et_comment), "Two copies, please");
        press(form.findViewById(R.id.btn_send));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 1);
        listed(main, 1);
    }

    @Test
    public void aWorkplaceIsRequested() throws Exception {
        MainActivity main = logInWithBadge();
        View form = form(main, R.id.createWorkPlaceFragment, R.string.applications_create_work_place);
        enter(form.findViewById(R.id.et_comment), "A desk by the window");
        press(form.findViewById(R.id.btn_send));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 1);
        listed(main, 1);
    }

    @Test
    public void overtimeIsRequestedWithItsCauses() throws Exception {
        MainActivity main = logInAsItWorker();
        View form = form(main, R.id.createOvertimeFragment, R.string.applications_create_overtime);
        enter(form.findViewById(R.id.et_cause), "Release");
        enter(form.findViewById(R.id.et_urgency_cause), "The release is due on Monday");
        press(form.findViewById(R.id.btn_send));
        // A cause of eight letters is too short.
        assertEquals(main.getString(R.string.applications_fields_error), message());
        // Once the cause is longer, the same form passes and is sent.
        enter(form.findViewById(R.id.et_cause), "Release of version two");
        press(form.findViewById(R.id.btn_send));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 1);
        listed(main, 1);
    }

    @Test
    public void daysOffAreRequestedWithTheirCause() throws Exception {
        MainActivity main = logInAsItWorker();
        View form = form(main, R.id.createApplicationForTimeFragment, R.string.applications_create_for_time);
        // The cause is edited in an input dialog, which type fills and confirms.
        press(form.findViewById(R.id.btn_change_cause));
        type("A family wedding");
        press(form, main.getString(R.string.select_date));
        // The last day before the first.
        LocalDate today = LocalDate.now();
        press(form.findViewById(R.id.btn_from_date));
        pickDate(main, today.plusDays(3));
        press(form.findViewById(R.id.btn_send));
        assertEquals(main.getString(R.string.applications_datetime_interval_error), message());
        press(form.findViewById(R.id.btn_to_date));
        // Setting the end one day after the start, start +3 and end +4, makes the range valid.
        pickDate(main, today.plusDays(4));
        press(form.findViewById(R.id.btn_send));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 1);
        // The cause typed in the dialog becomes the memo's text.
        assertEquals("A family wedding", server.memos(user().getUserId()).get(0).getAsJsonObject().get("text").getAsString());
        listed(main, 1);
    }

    @Test
    public void leavingTheCompanyIsRequestedThroughAPickedCheckpoint() throws Exception {
        // Both checkpoints exist before login, so the picker can list and filter them.
        server.addKpp("South gate");
        server.addKpp("North gate");
        MainActivity main = logInAsItWorker();
        View form = form(main, R.id.createLeaveCompanyFragment, R.string.applications_create_leave_company);
        press(form.findViewById(R.id.btn_send));
        assertEquals(main.getString(R.string.applications_empty_purpose_error), message());
        enter(form.findViewById(R.id.et_purpose), "A visit to the bank");
        enter(form.findViewById(R.id.et_place), "City centre");
        press(form.findViewById(R.id.tv_kpp));
        View picker = shown(main, R.id.selectLeaveCompanyKppFragment).requireView();
        // The filter text is lower case, yet the row "North gate" is found after idle, so the
        // match ignores case.
        enter(first(picker, EditText.class), "north");
        idle();
        View row = find(picker, "North gate");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        press(row);
        form = shown(main, R.id.createLeaveCompanyFragment).requireView();
        assertEquals("North gate", ((TextView) form.findViewById(R.id.tv_kpp)).getText().toString());
        press(form.findViewById(R.id.btn_send));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 1);
        // The memo text joins purpose and place with ", ": "A visit to the bank" and "City centre"
        // give "A visit to the bank, City centre".
        assertEquals("A visit to the bank, City centre", server.memos(user().getUserId()).get(0).getAsJsonObject().get("text").getAsString());
        listed(main, 1);
    }

    @Test
    public void aCarPassIsRequestedForACar() throws Exception {
        MainActivity main = logInWithBadge();
        View form = form(main, R.id.createCarPassFragment, R.string.applications_create_car_pass);
        assertNotNull(seen(form, main.getString(R.string.applications_create_car_pass)));
        complete(form.findViewById(R.id.brand_input), "La");
        complete(form.findViewById(R.id.model_input), "Ve");
        // Typing "Ve" and taking the first suggestion fills the model field with the full name
        // Vesta.
        assertEquals("Vesta", ((TextView) form.findViewById(R.id.model_input)).getText().toString());
        EditText number = form.findViewById(R.id.number_edit);
        press(number);
        // The number is appended one character per call, as typing does, rather than set in a
        // single call.
        for (char c : "\u0410123".toCharArray()) number.append(String.valueOf(c));
        press(form.findViewById(R.id.save_button));
        // The number is too short.
        assertEquals(main.getString(R.string.applications_fields_error), message());
        // These characters extend the same field, so the number now reaches the length the form
        // accepts.
        for (char c : "\u0412\u0421196".toCharArray()) number.append(String.valueOf(c));
        press(form.findViewById(R.id.save_button));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 1);
        listed(main, 1);
    }

    @Test
    public void visitorPassesAreRequestedForAVisitorDrivingANewCarAndAgainFromTheHistory() throws Exception {
        MainActivity main = logInWithBadge();
        View form = form(main, R.id.createJalraVioFragment, R.string.applications_create_patrushi_pass);
        press(form.findViewById(R.id.btn_send));
        // An empty form is refused first for the missing organization.
        assertEquals(main.getString(R.string.applications_input_organization), message());
        enter(form.findViewById(R.id.et_company), "Acme");
        enter(form.findViewById(R.id.et_reason), "Negotiations");
        press(form.findViewById(R.id.btn_visitors));
        View visitors = shown(main, R.id.visitorsFragment).requireView();
        press(visitors.findViewById(R.id.btn_manually));
        View visitor = shown(main, R.id.editVisitorFragment).requireView();
        enter(visitor.findViewById(R.id.et_full_name), "Ivan Petrov");
        press(visitor, main.getString(R.string.applications_visitor_type_driver));
        // A driver needs a car.
        press(visitor.findViewById(R.id.btn_save));
        assertEquals(main.getString(R.string.applications_choose_car), message());
        press(visitor.findViewById(R.id.tv_add_car));
        View cars = shown(main, R.id.carsHistoryFragment).requireView();
        press(cars.findViewById(R.id.btn_add_new));
        View car = shown(main, R.id.newCarFragment).requireView();
        // Saving an empty car is refused before any field is filled.
        press(car.findViewById(R.id.save_button));
        assertEquals(main.getString(R.string.applications_fields_error), message());
        complete(car.findViewById(R.id.brand_input), "Ki");
        complete(car.findViewById(R.id.model_input), "Ri");
        EditText number = car.findViewById(R.id.number_edit);
        press(number);
        for (char c : "\u0410777\u0412\u041e96".toCharArray()) number.append(String.valueOf(c));
        press(car.findViewById(R.id.save_button));
        cars = shown(main, R.id.carsHistoryFragment).requireView();
        // The car saved from "Ki" and "Ri" appears in the history as "Kia Rio", and tapping it
        // attaches it to the visitor.
        View row = find(cars, "Kia Rio");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        press(row);
        visitor = shown(main, R.id.editVisitorFragment).requireView();
        press(visitor.findViewById(R.id.btn_save));
        View list = shown(main, R.id.visitorsFragment).requireView();
        // The visitor row's text, the name with a date in brackets, is matched exactly, so the
        // wait ends only once the row is shown in that form.
        await(() -> find(list, "Ivan Petrov (1.01.1990)") != null);
        press(list.findViewById(R.id.btn_done));
        form = shown(main, R.id.createJalraVioFragment).requireView();
        press(form.findViewById(R.id.btn_send));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 1);
        listed(main, 1);
        // The next pass takes the visitor from the history, renamed on the form.
        press(main.findViewById(R.id.fab));
        pick(main.getString(R.string.applications_create_patrushi_pass));
        form = shown(main, R.id.createJalraVioFragment).requireView();
        enter(form.findViewById(R.id.et_company), "Acme");
        enter(form.findViewById(R.id.et_reason), "Signing");
        press(form.findViewById(R.id.btn_visitors));
        press(shown(main, R.id.visitorsFragment).requireView().findViewById(R.id.btn_history));
        View history = shown(main, R.id.visitorsHistoryFragment).requireView();
        await(() -> find(history, "Ivan Petrov (1.01.1990)") != null);
        row = find(history, "Ivan Petrov (1.01.1990)");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // Choosing the visitor from the history returns to the visitors screen with that visitor
        // added.
        press(row);
        View again = shown(main, R.id.visitorsFragment).requireView();
        await(() -> find(again, "Ivan Petrov (1.01.1990)") != null);
        press(again.findViewById(R.id.btn_done));
        View next = shown(main, R.id.createJalraVioFragment).requireView();
        await(() -> find(next, "Ivan Petrov (1.01.1990)") != null);
        row = find(next, "Ivan Petrov (1.01.1990)");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // Tapping the visitor's row on the form opens the edit screen for that visitor.
        press(row);
        visitor = shown(main, R.id.editVisitorFragment).requireView();
        // visitor is reassigned, so the lambda below needs this effectively final copy.
        View renamed = visitor;
        // The wait lasts until the stored name is shown, so the new name replaces it.
        await(() -> ((TextView) renamed.findViewById(R.id.et_full_name)).getText().toString().equals("Ivan Petrov"));
        enter(visitor.findViewById(R.id.et_full_name), "Ivan Sidorov");
        press(visitor.findViewById(R.id.btn_save));
        View last = shown(main, R.id.createJalraVioFragment).requireView();
        await(() -> find(last, "Ivan Sidorov (1.01.1990)") != null);
        press(last.findViewById(R.id.btn_send));
        yes();
        await(() -> server.memos(user().getUserId()).size() == 2);
        // The second memo's text is this pass's reason, "Signing".
        assertEquals("Signing", server.memos(user().getUserId()).get(1).getAsJsonObject().get("text").getAsString());
        listed(main, 2);
    }

    /** The parameters the stand-in got with the employee's memo of this index. */
    private com.google.gson.JsonObject params(int memo) {
        // The params object of the memo at that index, in the order the server received the memos.
        return server.memos(user().getUserId()).get(memo).getAsJsonObject().getAsJsonObject("params");
    }

    /** Opens the applications from the extra screen. */
    private static Fragment list(MainActivity main) throws InterruptedException {
        // The applications are reached only through the extra screen, first its icon and then its
        // row.
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_applications));
        return shown(main, R.id.applicationsFragment);
    }

    /** Logs in as an IT worker with a badge, as the warehouse check the start runs tells. */
    private MainActivity logInAsItWorker() throws InterruptedException {
        server.issueBarcode(PHONE, "2000000000017");
        AuthActivity auth = authenticate();
        // The warehouse status published for this user marks them as an IT worker.
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isItWorker\":true}");
        MainActivity main = main(auth);
        // The flag is stored after main starts, so the test waits for it before any form depends
        // on it.
        await(() -> user().isItWorker());
        return main;
    }

    /** Waits until the applications list, back on the screen, shows this many applications. */
    private static void listed(MainActivity main, int count) throws InterruptedException {
        RecyclerView items = shown(main, R.id.applicationsFragment).requireView().findViewById(R.id.rv_items);
        // The count is read from the adapter, so it includes rows that are not yet laid out.
        await(() -> items.getAdapter().getItemCount() == count);
    }

    /** Logs in as an employee with a badge, through the login screen. */
    private MainActivity logInWithBadge() throws InterruptedException {
        server.issueBarcode(PHONE, "2000000000017");
        // The badge is issued before logIn, so the account has it from the start.
        return logIn();
    }

    /** Opens the applications, taps the create button and picks the menu rows; returns the form shown. */
    private static View form(MainActivity main, int destination, int... rows) throws InterruptedException {
        press(list(main).requireView().findViewById(R.id.fab));
        // Each row is picked from the dialog that is latest at that point, in the order given, so
        // a nested menu can take several rows.
        for (int row : rows) {
            pick(main.getString(row));
        }
        return shown(main, destination).requireView();
    }

    /** The message of the dialog on the screen, which it then closes with its first button. */
    private static String message() throws InterruptedException {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The positive button closes the dialog, so the screen under it takes taps again.
        press(button(dialog, DialogInterface.BUTTON_POSITIVE));
        return text;
    }

    /** Taps the row of the latest sheet that shows the label. */
    private static void pick(String label) throws InterruptedException {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The bottom sheet view exists only in bottom sheet dialogs; any other dialog skips the
        // drag.
        View sheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            // A sheet opens at its peek height: a finger drags it up by its top to show its last rows.
            int[] at = new int[2];
            sheet.getLocationInWindow(at);
            float x = at[0] + sheet.getWidth() / 2f;
            // The touch starts 5 px below the sheet's top edge, at its horizontal centre.
            float y = at[1] + 5;
            View window = sheet.getRootView();
            long down = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            // Ten moves of 30 px at 16 ms steps lift the finger 300 px, and the up event comes 176
            // ms after the down.
            for (int step = 1; step <= 10; step++) {
                window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y - step * 30, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, y - 300, 0));
            // 500 ms on the main looper lets the sheet settle in its new position before its rows
            // are searched.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        choose(dialog.getWindow().getDecorView(), label);
    }

    /** Presses the row under root that shows the label: a list's row through its list, as a tap on it does. */
    private static void choose(View root, String label) {
        View row = find(root, label);
        assertNotNull(label, row);
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            // The row must be visible, which the drag in pick ensures for a sheet's lower rows.
            assertTrue(row + " is not shown", row.isShown());
            // performItemClick fires the list's item listener with the row's position, as a tap on
            // the row does.
            list.performItemClick(row, list.getPositionForView(row), 0);
        } else {
            press(row);
        }
    }

    /** The text view that shows the text, in the view or under it. */
    private static View find(View view, String text) {
        // The search is depth first with an exact, case-sensitive match; it returns the first
        // match in child order, or null when none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types the start of a name into the field and picks the first suggestion, as its drop-down does. */
    private static void complete(AutoCompleteTextView field, String start) throws InterruptedException {
        enter(field, start);
        // Suggestions arrive asynchronously, so the test waits until the adapter has at least one.
        await(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        field.showDropDown();
        idle();
        // The popup row is matched by the first item's String.valueOf, so its text must equal that
        // item's toString.
        choose(Shadows.shadowOf((android.app.Application) field.getContext().getApplicationContext()).getLatestListPopupWindow().getListView(), String.valueOf(field.getAdapter().getItem(0)));
        idle();
    }

    /** Types the text into the field, which a user sees and touches first. */
    private static void enter(View field, String text) {
        // The press comes first, so the field takes the touch and focus a user gives it before
        // typing.
        press(field);
        ((TextView) field).setText(text);
    }

    /** Types the text into the input dialog on the screen and confirms it. */
    private static void type(String text) throws InterruptedException {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        enter(first(dialog.getWindow().getDecorView(), EditText.class), text);
        press(button(dialog, DialogInterface.BUTTON_POSITIVE));
    }

    /** Types the date into the date picker on the screen, in its text mode, and confirms it. */
    private static void pickDate(MainActivity main, LocalDate date) throws InterruptedException {
        idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The header toggle switches the picker to text input, whose field takes a typed date.
        press(picker.findViewById(R.id.mtrl_picker_header_toggle));
        idle();
        enter(first(picker.findViewById(R.id.mtrl_picker_text_input_date), EditText.class),
                date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        press(picker.findViewById(R.id.confirm_button));
        idle();
    }

    /** The first view of the type, the view itself or one under it. */
    private static View first(View view, Class<?> type) {
        // The view itself is checked before its children, depth first; null if none is of the
        // type.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A button of the dialog, of either of the alert dialogs the screens show. */
    private static View button(Dialog dialog, int which) {
        // AndroidX and platform alert dialogs are separate classes with the same getButton, so
        // each is cast to its own type.
        return dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which) : ((android.app.AlertDialog) dialog).getButton(which);
    }

    /** A small picture as a camera saves it. */
    private static byte[] jpeg() throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A 40 by 30 RGB image is encoded as JPEG with the JVM's ImageIO, since the test runs on
        // the JVM.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** Answers yes to the question on the screen. */
    private static void yes() throws InterruptedException {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The question must still be showing; its positive button is the yes.
        press(button(dialog, DialogInterface.BUTTON_POSITIVE));
    }
}
