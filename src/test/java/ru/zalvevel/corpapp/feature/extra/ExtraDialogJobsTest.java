/*
 * Drives three rows of the extra screen through their dialogs, from a login in JobTestBase to what
 * the server or the preferences hold afterwards. The helpers open the screen, read the text of the
 * latest dialog, and answer the scanner activity that the receive-order row starts with a chosen
 * code. Steps are separated by idle or await, so each dialog or state change is checked only after
 * the main looper has run.
 */
package ru.zalvevel.corpapp.feature.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;

/** Extra's rows that end in a dialog: receiving an order from a locker, the illness mark and the logout. */
@RunWith(RobolectricTestRunner.class)
public class ExtraDialogJobsTest extends JobTestBase {

    /** The extra screen, opened from the bottom bar once the shell's start stored who the user is. */
    private static View extra(MainActivity main) throws InterruptedException {
        await(() -> user().getStudent() != null);
        press(main.findViewById(R.id.iv_extra));
        return shown(main, R.id.extraFragment).requireView();
    }

    /** The text of the dialog shown last. */
    private static String dialog() {
        // This reads the decor view of whichever dialog Robolectric saw last, so it only means
        // something right after a dialog has been shown.
        return DirectoryJobsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Scans the locker cell's code with the scanner the receive-order row opens. */
    private static void scan(MainActivity main, View extra, String code) throws InterruptedException {
        press(extra, main.getString(R.string.extra_row_receive_order));
        idle();
        // Takes the activity the row started and answers it as the scanner would, with RESULT_OK
        // and the code under CODE_SCANNER_RESULT.
        Intent scanner = Shadows.shadowOf(main).getNextStartedActivity();
        Shadows.shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("CODE_SCANNER_RESULT", code));
        idle();
    }

    @Test
    public void anOrderIsReceivedFromItsLockerCellAndAnotherCellIsRefused() throws Exception {
        // The barcode is issued and the order placed in cell CELL-7 before the login, so the
        // server holds both before the app starts.
        server.issueBarcode(PHONE, "2000123456789");
        server.postamats.putOrder("CELL-7", "2000123456789");
        MainActivity main = logIn();
        Application app = ApplicationProvider.getApplicationContext();
        // The camera permission is granted through the application's shadow before any scan.
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA");
        View extra = extra(main);
        // A cell without this order is scanned first; confirm answers its error dialog before the
        // second scan.
        scan(main, extra, "CELL-8");
        await(() -> dialog().contains(main.getString(R.string.extra_receive_order_error)));
        DirectoryJobsTest.confirm();
        scan(main, extra, "CELL-7");
        await(() -> dialog().contains(main.getString(R.string.extra_receive_order_success)));
        // The success text on screen is not enough: the server must also record the cell as handed
        // out.
        assertTrue(server.postamats.handedOut("CELL-7"));
    }

    @Test
    public void theIllnessMarkIsSetAndTakenBack() throws Exception {
        MainActivity main = logIn();
        View extra = extra(main);
        press(extra, main.getString(R.string.extra_row_covid));
        idle();
        // The dialog text serves as the failure message, so a wrong dialog reports what it said.
        assertTrue(dialog(), dialog().contains(main.getString(R.string.extra_covid_confirm_activate_dialog_message)));
        DirectoryJobsTest.confirm();
        // The server lists the mark under the label Covid-19.
        await(() -> server.diseases(PHONE).contains("Covid-19"));
        await(() -> dialog().contains(main.getString(R.string.extra_disease_activated_dialog_title)));
        DirectoryJobsTest.confirm();
        await(() -> DirectoryJobsTest.texts(extra).contains(main.getString(R.string.extra_covid_status_active)));

        press(extra, main.getString(R.string.extra_row_covid));
        idle();
        assertTrue(dialog(), dialog().contains(main.getString(R.string.extra_covid_confirm_deactivate_dialog_message)));
        DirectoryJobsTest.confirm();
        // Taking the mark back shows no result dialog here; the server list empties and the row's
        // status text changes.
        await(() -> server.diseases(PHONE).isEmpty());
        await(() -> DirectoryJobsTest.texts(extra).contains(main.getString(R.string.extra_covid_status_not_active)));
    }

    @Test
    public void theLogoutRowLogsOutToTheLoginScreen() throws Exception {
        MainActivity main = logIn();
        // Extra names the app's version above its logout.
        assertEquals("Version 1.76.284", ((TextView) extra(main).findViewById(R.id.tv_version)).getText().toString());
        press(extra(main), main.getString(R.string.extra_row_logout));
        idle();
        DirectoryJobsTest.confirm();
        await(() -> {
            // Each getNextStartedActivity call removes one intent, so the loop walks past earlier
            // starts until it reaches AuthActivity.
            Intent started = Shadows.shadowOf(main).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && AuthActivity.class.getName().equals(started.getComponent().getClassName());
        });
        // The logout must remove the stored user id from the preferences.
        assertFalse(user().preferences.contains("ru.zalvevel.prefs_storage.USER_ID"));
    }
}
