/*
 * Checks, one test per row, that rows of the extra screen's menu lead to a fragment shown in
 * MainActivity, an activity started, a chooser intent or a dialog fragment. Each test logs in
 * through JobTestBase. For rows that appear only for some users, the test sets the condition on
 * the server or through Robolectric shadows between authenticate and main. It then idles until the
 * start has stored the matching preference or state. These waits idle at most ten times and then
 * carry on, so a condition that is never met surfaces in the row press or in the check after it.
 */
package ru.zalvevel.corpapp.feature.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import prefs.ContactsPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.auth_1c.Auth1cActivity;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity;
import ru.zalvevel.slp.ui.SlpCameraScannerActivity;
import share.QrPlatform;

/** More rows of the extra screen's menu open their screens, after a login against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExtraRowsATest extends JobTestBase {

    /** Opens the extra screen from the bottom bar once the shell's start stored who the user is, and presses the row by its label. */
    private static MainActivity tapRow(MainActivity main, int label) throws InterruptedException {
        // Up to ten idle passes let the start store the student; after that the loop gives up
        // without failing.
        for (int i = 0; i < 10 && user().getStudent() == null; i++) {
            idle();
        }
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView(), main.getString(label));
        return main;
    }

    @Test
    public void theBalanceRowOpensTheBalance() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_balance), R.id.balanceFragment);
    }

    @Test
    public void theAppsRowOpensTheApps() throws Exception {
        shown(tapRow(logIn(), R.string.extra_row_apps), R.id.appsFragment);
    }

    @Test
    public void theShareRowSharesTheLinkOfThePlatformChosen() throws Exception {
        MainActivity main = tapRow(logIn(), R.string.extra_row_share);
        View share = shown(main, R.id.shareFragment).requireView();
        // The iOS platform is chosen before sharing, so the shared text must be that platform's
        // value.
        press(share.findViewById(R.id.btn_ios));
        press(share.findViewById(R.id.shareButton));
        // Started intents are taken one at a time until the chooser appears.
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            // The shell's own start asked for the notification permission; the share's chooser comes next.
            chooser = Shadows.shadowOf(main).getNextStartedActivity();
        }
        // The share text sits in the intent that the chooser wraps under EXTRA_INTENT.
        assertEquals(QrPlatform.IOS.getValue(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void thePasswordsRowOpensThePasswords() throws Exception {
        started(tapRow(logIn(), R.string.extra_row_passwords), PasswordsActivity.class);
    }

    @Test
    public void thePassCardRowShowsThePassCard() throws Exception {
        // A barcode is issued for the phone before the login, so the server already holds one when
        // the row is pressed.
        server.issueBarcode(PHONE, "2000123456789");
        MainActivity main = tapRow(logIn(), R.string.extra_row_pass_card);
        idle();
        // The card is a DialogFragment added to the extra fragment's child manager under the tag
        // PassCardFragment.
        DialogFragment card = (DialogFragment) shown(main, R.id.extraFragment).getChildFragmentManager().findFragmentByTag("PassCardFragment");
        assertTrue(card.requireDialog().isShowing());
    }

    @Test
    public void theReceiveOrderRowOpensTheScanner() throws Exception {
        MainActivity main = logIn();
        // The camera permission is granted before the row is pressed, as in the receive-order test
        // with dialogs.
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA");
        started(tapRow(main, R.string.extra_row_receive_order), SlpCameraScannerActivity.class);
    }

    @Test
    public void theAuth1cRowOpensTheAuthenticator() throws Exception {
        AuthActivity auth = authenticate();
        // The stats are published after authenticate, once the user id is known, and before main
        // starts the shell whose start reads them.
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isAuthenticatorAvailable\":true}");
        Application app = ApplicationProvider.getApplicationContext();
        // The keyguard is reported as secure in addition to the published flag; both are set
        // before the row is expected to be there.
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        MainActivity main = main(auth);
        // Waits up to ten idle passes for the start to store AUTH_1C_AVAILABLE.
        for (int i = 0; i < 10 && !user().preferences.getBoolean("ru.zalvevel.prefs_storage.AUTH_1C_AVAILABLE", false); i++) {
            idle();
        }
        started(tapRow(main, R.string.extra_row_auth_1c), Auth1cActivity.class);
    }

    @Test
    public void theEquipmentRowOpensTheEquipmentForADirectoryReader() throws Exception {
        AuthActivity auth = authenticate();
        // Read access to the employees directory is granted before main, so the start's directory
        // check already sees it.
        server.employees.grantRead(user().getUserId());
        MainActivity main = main(auth);
        // The start's directory check grants the contacts, which the extra screen's privileged rows read.
        ContactsPrefs contacts = ((App) main.getApplication()).getEmployeesStorage();
        for (int i = 0; i < 10 && !Boolean.TRUE.equals(contacts.contactsState.getValue()); i++) {
            idle();
        }
        shown(tapRow(main, R.string.extra_row_equipment), R.id.equipmentFragment);
    }
}
