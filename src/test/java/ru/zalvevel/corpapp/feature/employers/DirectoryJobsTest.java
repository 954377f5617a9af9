/*
 * Robolectric tests of the contacts tab against the fake server: downloading the directory,
 * opening a department, searching, and an employee's card with its call, add-contact and
 * birthday-reminder actions. logInToDirectory grants the user read access and seeds one department
 * of two people before the main screen starts, then waits for the contacts state to become true.
 * The static helpers texts, tap, confirm and downloaded walk view trees by shown text and work the
 * download dialog; they are public so other test classes can reuse them.
 */
package ru.zalvevel.corpapp.feature.employers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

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

/** The contacts tab: the company directory downloaded, browsed, searched, and an employee's card. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryJobsTest extends JobTestBase {
    /**
     * Server ids of the department and of Anna, set by logInToDirectory; the birthday test looks
     * for Anna's id in the saved settings.
     */
    private String it;
    private String anna;

    /** Logs in as an employee the directory is open to, with a department of two people in it. */
    private MainActivity logInToDirectory() throws InterruptedException {
        AuthActivity auth = authenticate();
        // Access and staff are set on the server after authentication but before the main screen
        // is created from it.
        server.employees.grantRead(user().getUserId());
        it = server.employees.addGroup(null, "IT department");
        anna = server.employees.addEmployee(it, "Anna Petrova", "Developer", LocalDate.of(1991, 2, 3), "79120000001");
        server.employees.addEmployee(it, "Oleg Ivanov", "Tester", LocalDate.of(1985, 7, 9), "79120000002");
        MainActivity main = main(auth);
        ContactsPrefs contacts = ((App) main.getApplication()).getEmployeesStorage();
        // Boolean.TRUE.equals treats a still-null state as not ready instead of throwing.
        await(() -> Boolean.TRUE.equals(contacts.contactsState.getValue()));
        return main;
    }

    /** Every text the view shows, joined by new lines. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            // Each visible text ends with a new line and a hidden TextView adds nothing, so a
            // dialog's message and OK button read "message\nOK\n", as ElectionJobsTest compares.
            return view.isShown() ? ((TextView) view).getText() + "\n" : "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Taps the clickable view that holds the text shown in the tree. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the matching text to the nearest ancestor with a click listener; a text that
        // is not found leaves view null and the call throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        press(view);
    }

    private static View find(View view, String text) {
        // Depth-first, first visible TextView whose text contains the given text as a
        // case-sensitive substring, so "912" finds a phone number's text.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void confirm() {
        // Presses the positive button of whichever dialog was shown last.
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The contacts tab, with the directory downloaded by its "Download" button and confirmed. */
    public static View downloaded(MainActivity main) throws InterruptedException {
        press(main.findViewById(R.id.iv_contacts));
        View screen = shown(main, R.id.employersFragment).requireView();
        // The empty directory says so, and its button downloads it.
        assertNotNull(seen(screen, main.getString(R.string.employees_not_loaded)));
        press(screen, main.getString(R.string.download));
        idle();
        // The Download press opens a dialog that must be confirmed before the directory loads.
        confirm();
        RecyclerView list = screen.findViewById(R.id.rv_employers);
        // Waits until the list has rows, which follows the download.
        await(() -> list.getChildCount() > 0);
        return screen;
    }

    @Test
    public void theDirectoryIsDownloadedAndAColleagueIsCalledFromTheDepartment() throws Exception {
        MainActivity main = logInToDirectory();
        View screen = downloaded(main);
        tap(screen, "IT department");
        RecyclerView people = shown(main, R.id.employersFragment).requireView().findViewById(R.id.rv_employers);
        // Both seeded people show in the department.
        await(() -> people.getChildCount() == 2);
        assertTrue(texts(people), texts(people).contains("Oleg Ivanov"));
        // A department's rows show without the empty directory's text and Download.
        View department = shown(main, R.id.employersFragment).requireView();
        assertNull(seen(department, main.getString(R.string.employees_not_loaded)));
        assertNull(seen(department, main.getString(R.string.download)));
        tap(people, "Anna Petrova");
        idle();
        // Tapping the phone text in Anna's dialog starts the dial.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "912");
        Intent call = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial URI gets a leading + before the stored 79120000001.
        assertEquals("tel:+79120000001", call.getDataString());
    }

    @Test
    public void theSearchFindsAnEmployeeWhoseCardAddsThemToTheContacts() throws Exception {
        MainActivity main = logInToDirectory();
        press(downloaded(main), main.getString(R.string.search));
        View search = shown(main, R.id.employersSearchFragment).requireView();
        press(search.findViewById(R.id.input));
        ((EditText) search.findViewById(R.id.input)).setText("Petrova");
        RecyclerView found = search.findViewById(R.id.list);
        await(() -> found.getChildCount() == 1);
        press(found.getChildAt(0).findViewById(R.id.iv_info));
        View card = shown(main, R.id.employeeFragment).requireView();
        await(() -> seen(card, "Developer") != null);
        assertNotNull(seen(card, "Anna Petrova"));
        // A card opened from search shows no Select action.
        assertNull(seen(card, main.getString(R.string.select)));
        tap(card.findViewById(R.id.contacts_container), main.getString(R.string.employer_contact_add));
        Intent contact = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("Anna Petrova", contact.getStringExtra("name"));
        // The number may land in either phone extra, so both are joined and checked together.
        assertTrue(contact.getStringExtra("secondary_phone") + contact.getStringExtra("phone"),
                (contact.getStringExtra("secondary_phone") + contact.getStringExtra("phone")).contains("912"));
    }

    @Test
    public void theCardsBirthdaySwitchFollowsTheEmployeesBirthday() throws Exception {
        MainActivity main = logInToDirectory();
        tap(downloaded(main), "IT department");
        RecyclerView people = shown(main, R.id.employersFragment).requireView().findViewById(R.id.rv_employers);
        await(() -> people.getChildCount() == 2);
        // The test treats the first row as Anna's; the check on her id below fails otherwise.
        press(people.getChildAt(0).findViewById(R.id.iv_info));
        View card = shown(main, R.id.employeeFragment).requireView();
        await(() -> seen(card, "Anna Petrova") != null);
        press(card, main.getString(R.string.employee_birthday_reminder));
        // The switch's settings reach the server asynchronously, so the test waits for them before
        // reading employee_ids.
        await(() -> server.employees.birthdaySettings(user().getUserId()) != null);
        assertTrue(server.employees.birthdaySettings(user().getUserId()).toString(),
                server.employees.birthdaySettings(user().getUserId()).get("employee_ids").toString().contains(anna));
    }
}
