/*
 * Runs the profile flows opened from the Extra screen against the server. logInAsEmployee seeds a
 * directory employee with PHONE and SECOND_PHONE and 17 vacation days left. profile opens the
 * screen once the employee's name is shown. The tests check the shown data, then remove a phone,
 * report a vaccination, change a phone by SMS code, change the e-mail and choose an address from
 * suggestions. Most changes are checked in the server's stored contacts, read through phones or
 * profiles.contacts, and then on the profile screen once the dialogs are dismissed with
 * DirectoryJobsTest.confirm.
 */
package ru.zalvevel.corpapp.feature.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;
import ru.zalvevel.corpapp.feature.gym.GymJobsTest;

/** Extra's profile: the employee's data and vacation, and the changes of phone, e-mail and address. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenJobsTest extends JobTestBase {
    /**
     * The seeded employee's second phone, which later tests remove or replace.
     */
    private static final String SECOND_PHONE = "79120000009";

    /** Logs in as an employee of the directory with two phones and 17 vacation days left. */
    private MainActivity logInAsEmployee() throws InterruptedException {
        // Authentication runs first so user() has an id for the vacation days, and the main shell
        // starts only after the seeding.
        AuthActivity auth = authenticate();
        String sales = server.employees.addGroup(null, "Sales");
        // The employee gets two phones, PHONE and SECOND_PHONE, so the phone list later shows two
        // rows.
        server.employees.addEmployee(sales, "Maria Orlova", "Manager", LocalDate.of(1990, 5, 17), PHONE, SECOND_PHONE);
        server.profiles.setVacationDays(user().getUserId(), 17);
        return main(auth);
    }

    /** Opens the profile from the extra screen once the shell's start stored who the user is. */
    private View profile(MainActivity main) throws InterruptedException {
        // Waits for the student record on the stored user before Extra is pressed.
        await(() -> user().getStudent() != null);
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_profile));
        View screen = shown(main, R.id.profileFragment).requireView();
        // Returns only once the employee's name is on screen, so callers see loaded data.
        await(() -> DirectoryJobsTest.texts(screen).contains("Maria Orlova"));
        return screen;
    }

    private String phones() {
        // Turns the private_phones array into text so callers can check for a number as a
        // substring.
        return server.profiles.contacts(user().getUserId()).getAsJsonArray("private_phones").toString();
    }

    @Test
    public void theProfileShowsTheEmployeesDataAndRemovesAPhone() throws Exception {
        MainActivity main = logInAsEmployee();
        View screen = profile(main);
        String shown = DirectoryJobsTest.texts(screen);
        // The group, the position and the 17 vacation days all appear, and the shown text becomes
        // the failure message.
        assertTrue(shown, shown.contains("Sales") && shown.contains("Manager") && shown.contains("17"));
        assertNotNull(seen(screen, "Maria Orlova"));
        // Loaded: neither the loading nor the no-data state shows beside the data.
        assertFalse(screen.findViewById(R.id.progress).isShown());
        assertNull(seen(screen, main.getString(R.string.no_data)));
        assertNull(seen(screen, main.getString(R.string.button_retry)));
        RecyclerView phones = screen.findViewById(R.id.rv_phones);
        await(() -> phones.getChildCount() == 2);
        // The second row's delete icon is tapped, and the confirmation dialog is then accepted.
        press(phones.getChildAt(1).findViewById(R.id.iv_delete));
        idle();
        DirectoryJobsTest.confirm();
        // The server is checked first, then the list shrinks to one row that still holds PHONE.
        await(() -> !phones().contains(SECOND_PHONE));
        await(() -> phones.getChildCount() == 1);
        assertTrue(phones(), phones().contains(PHONE));
    }

    @Test
    public void aVaccinationIsReportedWithItsDateOnceAgreedTo() throws Exception {
        // Seeded before login so the vaccines offered include Influvac.
        server.profiles.addVaccine("Flu", "Influvac");
        MainActivity main = logInAsEmployee();
        View screen = profile(main);
        Fragment profile = shown(main, R.id.profileFragment);
        press(screen, main.getString(R.string.profile_add_vaccine));
        // The office lists one group, whose vaccines are offered at once.
        GymJobsTest.pick("Influvac");
        idle();
        // The date picker opens on today, which is taken.
        DialogFragment picker = (DialogFragment) profile.getParentFragmentManager().getFragments().stream()
                .filter(MaterialDatePicker.class::isInstance).findFirst().get();
        press(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button));
        idle();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // Formats today's date as the dialog shows it: day without a leading zero, two-digit
        // month, four-digit year.
        String today = DateTimeFormatter.ofPattern("d.MM.yyyy").format(LocalDate.now());
        // Expected texts in order: the title, the message with the vaccine and the date, then the
        // cancel and make-record buttons.
        assertEquals(main.getString(R.string.attention) + "\n" + main.getString(R.string.profile_add_vaccine_confirmation, "Influvac", today) + "\n"
                + main.getString(R.string.cancel) + "\n" + main.getString(R.string.profile_make_record) + "\n", DirectoryJobsTest.texts(question.getWindow().getDecorView()));
        press(question.getButton(DialogInterface.BUTTON_POSITIVE));
        RecyclerView vaccines = screen.findViewById(R.id.rv_vaccines);
        await(() -> DirectoryJobsTest.texts(vaccines).contains("Influvac"));
    }

    @Test
    public void aPhoneIsChangedWithTheCodeSentToTheNewOneAndAWrongCodeIsRefused() throws Exception {
        MainActivity main = logInAsEmployee();
        RecyclerView phones = profile(main).findViewById(R.id.rv_phones);
        await(() -> phones.getChildCount() == 2);
        // Tapping the second phone row opens the phone change screen for that number.
        press(phones.getChildAt(1));
        View screen = shown(main, R.id.changePhoneFragment).requireView();
        // The phone step shows alone: its field and Send, not the code step's.
        assertNull(seen(screen, main.getString(R.string.change_phone_send_again)));
        press(screen.findViewById(R.id.et_phone));
        ((EditText) screen.findViewById(R.id.et_phone)).setText("9161234567");
        press(screen, main.getString(R.string.button_send));
        idle();
        DirectoryJobsTest.confirm();
        await(() -> server.smsCode("79161234567") != null);
        idle();
        // After sending, the phone field hides, as the screen moves to the code step.
        assertFalse(screen.findViewById(R.id.et_phone).isShown());
        press(screen.findViewById(R.id.et_code));
        ((EditText) screen.findViewById(R.id.et_code)).setText("00000".equals(server.smsCode("79161234567")) ? "11111" : "00000");
        press(screen, main.getString(R.string.button_confirm));
        await(() -> DirectoryJobsTest.texts(screen).contains(main.getString(R.string.change_phone_error_wrong_code)));
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.smsCode("79161234567"));
        press(screen, main.getString(R.string.button_confirm));
        // The new number replaces SECOND_PHONE on the server, then one more dialog is confirmed
        // and the profile returns.
        await(() -> phones().contains("79161234567") && !phones().contains(SECOND_PHONE));
        idle();
        DirectoryJobsTest.confirm();
        shown(main, R.id.profileFragment);
    }

    @Test
    public void theEmailIsChangedAfterAMalformedOneIsRefused() throws Exception {
        MainActivity main = logInAsEmployee();
        press(profile(main).findViewById(R.id.tv_email));
        View screen = shown(main, R.id.changeEmailFragment).requireView();
        press(screen.findViewById(R.id.et_email));
        ((EditText) screen.findViewById(R.id.et_email)).setText("maria.orlova@");
        press(screen, main.getString(R.string.save));
        idle();
        assertTrue(screen.findViewById(R.id.tv_email_error).isShown());
        ((EditText) screen.findViewById(R.id.et_email)).setText("maria.orlova@corp.test");
        press(screen, main.getString(R.string.save));
        await(() -> server.profiles.contacts(user().getUserId()) != null
                && String.valueOf(server.profiles.contacts(user().getUserId()).get("personal_private_email")).contains("maria.orlova@corp.test"));
        View profile = shown(main, R.id.profileFragment).requireView();
        await(() -> seen(profile, "maria.orlova@corp.test") != null);
        // The address now kept is changed once the change is confirmed.
        press(profile.findViewById(R.id.tv_email));
        View again = shown(main, R.id.changeEmailFragment).requireView();
        press(again.findViewById(R.id.et_email));
        ((EditText) again.findViewById(R.id.et_email)).setText("m.orlova@corp.test");
        press(again, main.getString(R.string.save));
        idle();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.cancel), question.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(question.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> String.valueOf(server.profiles.contacts(user().getUserId()).get("personal_private_email")).contains("m.orlova@corp.test"));
    }

    @Test
    public void theAddressIsChosenFromTheSuggestionsAfterSavingNoneIsRefused() throws Exception {
        // Only one address is seeded, so a matching search yields a single suggestion.
        server.addresses.addAddress("620014", "Sverdlovsk region", "Yekaterinburg", "Lenina street", "5", 56.83, 60.6);
        MainActivity main = logInAsEmployee();
        press(profile(main).findViewById(R.id.tv_address));
        View screen = shown(main, R.id.changeAddressFragment).requireView();
        // On entry neither the search's spinner nor its "No data" shows.
        assertFalse(screen.findViewById(R.id.progress).isShown());
        assertNull(seen(screen, main.getString(R.string.no_data)));
        // Saving with no suggestion chosen is refused with a dialog, which must be dismissed
        // before the search.
        press(screen, main.getString(R.string.save));
        idle();
        assertTrue(DirectoryJobsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.change_address_select_required)));
        DirectoryJobsTest.confirm();
        press(screen.findViewById(R.id.et_search));
        ((EditText) screen.findViewById(R.id.et_search)).setText("Lenina");
        RecyclerView suggestions = screen.findViewById(R.id.rv_suggestions);
        await(() -> suggestions.getChildCount() == 1);
        press(suggestions.getChildAt(0));
        idle();
        press(screen, main.getString(R.string.save));
        idle();
        // This confirm comes before the server has the address, and another dialog is confirmed
        // once it is stored.
        DirectoryJobsTest.confirm();
        await(() -> server.profiles.contacts(user().getUserId()) != null
                && server.profiles.contacts(user().getUserId()).get("post_address").toString().contains("Lenina street"));
        idle();
        DirectoryJobsTest.confirm();
        View profile = shown(main, R.id.profileFragment).requireView();
        await(() -> DirectoryJobsTest.texts(profile).contains("Lenina street"));
    }

    @Test
    public void theAddressSearchIsMadeAgainForTheSameWordsAfterTheListWasCleared() throws Exception {
        server.addresses.addAddress("620014", "Sverdlovsk region", "Yekaterinburg", "Lenina street", "5", 56.83, 60.6);
        MainActivity main = logInAsEmployee();
        press(profile(main).findViewById(R.id.tv_address));
        View screen = shown(main, R.id.changeAddressFragment).requireView();
        EditText search = screen.findViewById(R.id.et_search);
        RecyclerView suggestions = screen.findViewById(R.id.rv_suggestions);
        press(search);
        search.setText("Lenina");
        await(() -> suggestions.getChildCount() == 1);
        // Cut below three letters the list empties; the same words typed again are searched again.
        search.setText("Le");
        await(() -> suggestions.getChildCount() == 0);
        search.setText("Lenina");
        await(() -> suggestions.getChildCount() == 1);
    }
}
