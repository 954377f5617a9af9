package ru.zalvevel.corpapp.feature.job_promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;

/** Job referrals from Extra's row: the vacancies by group, a vacancy's details and recommending a candidate picked from the contacts. */
@RunWith(RobolectricTestRunner.class)
public class JobReferralsTest extends JobTestBase {

    /**
     * The award of 5000 is what the vacancy row later shows as 5 000 ₽, with a space grouping the
     * thousands and the rouble sign after it.
     */
    private GaldeRenActivity openReferrals() throws InterruptedException {
        server.galdeRen.addGroup("g1", "Warehouse");
        server.galdeRen.addJob("g1", "j1", "Picker", "Picks the orders", "Bonus", 5000);
        MainActivity main = logIn();
        // Idles up to 20 rounds, stopping early once the logged-in user's student data has
        // arrived; after 20 it goes on without it.
        for (int i = 0; i < 20 && user().getStudent() == null; i++) {
            idle();
        }
        press(main.findViewById(R.id.iv_extra));
        View row = shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_job_promotions);
        assertTrue(row.isShown());
        // getNextStartedActivity consumes the queue, so after this drain started meets only the
        // activity the row's press starts.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // The shell's own start asked for the notification permission; the row's start comes next.
        }
        press(row);
        return started(main, GaldeRenActivity.class);
    }

    @Test
    public void anEmployeeRecommendsACandidateForAVacancy() throws Exception {
        GaldeRenActivity referrals = openReferrals();
        tapRow(referrals, "Warehouse");
        // The vacancy's row shows its award.
        assertTrue(DirectoryJobsTest.texts(screen(referrals).requireView()).contains("Award: 5 000 ₽"));
        tapRow(referrals, "Picker");
        View details = screen(referrals).requireView();
        assertEquals("Picks the orders", ((TextView) details.findViewById(R.id.tv_description)).getText().toString());
        press(details.findViewById(R.id.btn_send));
        idle();
        View form = screen(referrals).requireView();
        // The form's fields under the ids its layout gives them (name, surname, patronymic, phone and birthday) say what they
        // take, and its send button what it does.
        assertEquals(List.of("Name", "Surname", "Patronymic", "Phone", "Birthday", "Send"), List.of(R.id.inputCity, R.id.etPhone,
                R.id.inputComment, R.id.inputSalary, R.id.etName, R.id.btnBack).stream().map(id -> {
                    TextView field = form.findViewById(id);
                    // The send button has no hint, so its text is read instead; each field is
                    // named by its hint.
                    return String.valueOf(id == R.id.btnBack ? field.getText() : field.getHint());
                }).collect(Collectors.toList()));
        // The candidate is picked from the phone's contacts (the contacts button), which fills the names and phone.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        // The Contacts provider is now registered under the platform contacts authority, so the
        // data URI handed back below resolves to it; this press is the contacts button.
        press(form.findViewById(R.id.btnSend));
        idle();
        // The contacts button starts a pick for a result, which the shadow records instead of
        // showing a picker.
        Intent pick = Shadows.shadowOf(referrals).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The returned URI points into the contacts authority; the provider answers it with its
        // single row whatever the path.
        Shadows.shadowOf(referrals).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        idle();
        // The birthday is picked from the calendar.
        press(form.findViewById(R.id.etName));
        idle();
        // The date picker is read at index 1 of the fragments held by the form's fragment manager.
        DialogFragment picker = (DialogFragment) screen(referrals).getParentFragmentManager().getFragments().get(1);
        // Confirms the picker's preselected date without choosing one.
        press(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button));
        idle();
        // btnBack is the button the check above found labelled Send; the send asks for
        // confirmation in an alert whose positive button is pressed next.
        press(form.findViewById(R.id.btnBack));
        idle();
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> !server.galdeRen.applicants().isEmpty());
        JsonObject applicant = server.galdeRen.applicants().get(0);
        assertEquals("j1", applicant.get("job_uuid").getAsString());
        // The name parts come from the contact's display name Smirnov Aleksei Petrovich, split
        // into surname, first name and patronymic.
        assertEquals("Smirnov", applicant.get("last_name").getAsString());
        assertEquals("Aleksei", applicant.get("first_name").getAsString());
        assertEquals("Petrovich", applicant.get("middle_name").getAsString());
        // The contact's 8 912 345-67-89 arrives as +79123456789: the leading 8 becomes +7 and the
        // spaces and dashes are dropped.
        assertEquals("+79123456789", applicant.get("phone").getAsString());
        // user_uuid has to be the logged-in user's id, not the candidate's.
        assertEquals(user().getUserId(), applicant.get("user_uuid").getAsString());
        // Only the start of the value is compared, so any time or zone after the date does not
        // matter.
        assertTrue(applicant.get("birthday").getAsString().startsWith("2000-07-01"));
    }

    @Test
    public void aRecommendationWithEmptyFieldsIsRefused() throws Exception {
        GaldeRenActivity referrals = openReferrals();
        tapRow(referrals, "Warehouse");
        tapRow(referrals, "Picker");
        press(screen(referrals).requireView().findViewById(R.id.btn_send));
        idle();
        // Pressed without the contact or the birthday being picked, so every field is empty.
        press(screen(referrals).requireView().findViewById(R.id.btnBack));
        idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(referrals.getString(R.string.job_promotions_fields_error), message.getText().toString());
        idle();
        assertTrue(server.galdeRen.applicants().isEmpty());
    }

    /** The phone's contacts: one contact's name and number, as the contact picker's result reads them. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the URI, projection and selection: every query gets the same single row
            // under display_name and data1.
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1"});
            cursor.addRow(new Object[]{"Smirnov Aleksei Petrovich", "8 912 345-67-89"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so its creation under the contacts
            // authority succeeds.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The write and type methods change nothing and report no rows or URI; the picker flow
            // only queries.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static Fragment screen(GaldeRenActivity activity) {
        // The activity hosts a NavHostFragment in R.id.content, and its primary navigation
        // fragment is the screen now in front.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(GaldeRenActivity activity, String text) throws InterruptedException {
        // Idles first so the list has laid out its rows before they are searched.
        idle();
        RecyclerView list = screen(activity).requireView().findViewById(R.id.rv_items);
        // Only child views the RecyclerView has laid out are searched, so a row scrolled out of
        // view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString().equals(text)) {
                press(list.getChildAt(i));
                idle();
                return;
            }
        }
        // No laid-out row's title equals the text exactly.
        throw new AssertionError("no row " + text);
    }
}
