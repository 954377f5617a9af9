/*
 * Drives the app's screens under Robolectric so that a user given the tech-support role picks
 * another employee from the directory and then acts as that employee. Each test sets up the server
 * first: the role, read access to the directory, and the directory's group and employees. It then
 * opens the main screen and waits until the change-user row can work. From there it walks through
 * Extra, the selection screen's refresh and search, the employee card and the confirmation dialog.
 * After that it checks the current and main user ids. The second test goes on to restore the main
 * user and presses restore a second time.
 */
package ru.zalvevel.corpapp.feature.fake_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.ContactsPrefs;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/** A tech-support employee acts as another employee, found in the directory from Extra's change-user row. */
@RunWith(RobolectricTestRunner.class)
public class SubstituteUserTest extends JobTestBase {

    @Test
    public void techSupportActsAsTheEmployeeChosenInTheDirectory() throws Exception {
        // self is the logged-in id before any switch; both tests later compare the current and
        // main user ids against it.
        AuthActivity auth = authenticate();
        String self = user().getUserId();
        // Both grants are made before main(auth) opens the main screen, so they are already on the
        // server when it starts.
        server.grantRole(PHONE, "techsupport");
        server.employees.grantRead(self);
        String logistics = server.employees.addGroup(null, "Logistics");
        // Two employees share the group so that the search below has to narrow the list to exactly
        // one row; the driver's id is kept to check the switch.
        String driver = server.employees.addEmployee(logistics, "Ivan Petrov", "Driver", LocalDate.of(1985, 3, 1), "79990002233");
        server.employees.addEmployee(logistics, "Maria Ivanova", "Dispatcher", LocalDate.of(1990, 4, 2), "79990003344");
        MainActivity main = main(auth);
        // The start stores the role and the directory check grants the contacts; the change-user row needs both.
        ContactsPrefs contacts = ((App) main.getApplication()).getEmployeesStorage();
        // Comparing with Boolean.TRUE makes a null contacts state, not yet loaded, count as not
        // ready.
        await(() -> user().canSwitchUser() && Boolean.TRUE.equals(contacts.contactsState.getValue()));
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView(), main.getString(R.string.extra_row_change_user));
        Fragment selection = shown(main, R.id.fakeUserSelectionFragment);
        View screen = selection.requireView();
        // btn_update loads the directory; the button being hidden is taken as the load being done
        // before searching.
        press(screen.findViewById(R.id.btn_update));
        await(() -> !screen.findViewById(R.id.btn_update).isShown());
        press(screen.findViewById(R.id.et_search));
        ((EditText) screen.findViewById(R.id.et_search)).setText("Petrov");
        RecyclerView found = screen.findViewById(R.id.rv_employees);
        // Filtering is asynchronous, so this polls until "Petrov" leaves exactly one row out of
        // the two employees.
        await(() -> found.getChildCount() == 1);
        press(found.getChildAt(0));
        idle();
        // The employee card is a DialogFragment tagged "FakeUserSelection" in the selection
        // screen's parent manager; the idle before lets it be added.
        DialogFragment card = (DialogFragment) selection.getParentFragmentManager().findFragmentByTag("FakeUserSelection");
        press(card.requireDialog().findViewById(R.id.btn_select));
        idle();
        // The latest dialog is the confirmation, and its positive button performs the switch.
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // After the switch the current id is the chosen driver, while the main id still holds the
        // original user.
        await(() -> driver.equals(user().getUserId()));
        assertEquals(self, user().getMainUserId());
        // The program starts again, as the chosen employee.
        await(main::isFinishing);
        started(main, MainActivity.class);
    }

    @Test
    public void pressingRestoreUserAgainKeepsTheMainUser() throws Exception {
        AuthActivity auth = authenticate();
        String self = user().getUserId();
        server.grantRole(PHONE, "techsupport");
        server.employees.grantRead(self);
        String driver = server.employees.addEmployee(server.employees.addGroup(null, "Logistics"), "Ivan Petrov", "Driver", LocalDate.of(1985, 3, 1), "79990002233");
        MainActivity main = main(auth);
        ContactsPrefs contacts = ((App) main.getApplication()).getEmployeesStorage();
        await(() -> user().canSwitchUser() && Boolean.TRUE.equals(contacts.contactsState.getValue()));
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView(), main.getString(R.string.extra_row_change_user));
        Fragment selection = shown(main, R.id.fakeUserSelectionFragment);
        View screen = selection.requireView();
        press(screen.findViewById(R.id.btn_update));
        await(() -> !screen.findViewById(R.id.btn_update).isShown());
        press(screen.findViewById(R.id.et_search));
        ((EditText) screen.findViewById(R.id.et_search)).setText("Petrov");
        RecyclerView found = screen.findViewById(R.id.rv_employees);
        await(() -> found.getChildCount() == 1);
        press(found.getChildAt(0));
        idle();
        DialogFragment card = (DialogFragment) selection.getParentFragmentManager().findFragmentByTag("FakeUserSelection");
        press(card.requireDialog().findViewById(R.id.btn_select));
        idle();
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> driver.equals(user().getUserId()));
        await(main::isFinishing);
        MainActivity again = started(main, MainActivity.class);
        press(again.findViewById(R.id.iv_extra));
        // The Extra view is kept so that both restore presses tap the same row.
        View extra = shown(again, R.id.extraFragment).requireView();
        press(extra, again.getString(R.string.extra_row_restore_user));
        // Restore is done when the id is back to self and no main user id is stored.
        await(() -> self.equals(user().getUserId()) && !user().hasMainUserId());
        // A second press, with no substitute left to leave, changes nothing.
        press(extra, again.getString(R.string.extra_row_restore_user));
        idle();
        assertEquals(self, user().getUserId());
    }
}
