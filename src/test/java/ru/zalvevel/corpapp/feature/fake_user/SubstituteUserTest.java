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
        AuthActivity auth = authenticate();
        String self = user().getUserId();
        server.grantRole(PHONE, "techsupport");
        server.employees.grantRead(self);
        String logistics = server.employees.addGroup(null, "Logistics");
        String driver = server.employees.addEmployee(logistics, "Ivan Petrov", "Driver", LocalDate.of(1985, 3, 1), "79990002233");
        server.employees.addEmployee(logistics, "Maria Ivanova", "Dispatcher", LocalDate.of(1990, 4, 2), "79990003344");
        MainActivity main = main(auth);
        // The start stores the role and the directory check grants the contacts; the change-user row needs both.
        ContactsPrefs contacts = ((App) main.getApplication()).getEmployeesStorage();
        await(() -> user().canSwitchUser() && Boolean.TRUE.equals(contacts.contactsState.getValue()));
        main.findViewById(R.id.iv_extra).performClick();
        View row = shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_change_user);
        assertTrue(row.isShown());
        row.performClick();
        Fragment selection = shown(main, R.id.fakeUserSelectionFragment);
        View screen = selection.requireView();
        screen.findViewById(R.id.btn_update).performClick();
        await(() -> !screen.findViewById(R.id.btn_update).isShown());
        ((EditText) screen.findViewById(R.id.et_search)).setText("Petrov");
        RecyclerView found = screen.findViewById(R.id.rv_employees);
        await(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        idle();
        DialogFragment card = (DialogFragment) selection.getParentFragmentManager().findFragmentByTag("FakeUserSelection");
        card.requireDialog().findViewById(R.id.btn_select).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> driver.equals(user().getUserId()));
        assertEquals(self, user().getMainUserId());
        // The program starts again, as the chosen employee.
        await(main::isFinishing);
        started(main, MainActivity.class);
    }
}
