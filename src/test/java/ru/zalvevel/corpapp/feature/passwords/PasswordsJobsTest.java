/*
 * Exercises the passwords vault opened from the Extra screen. The tests log in with a badge whose
 * accounts the server holds. They unlock the vault by handing a device-credential success to the
 * biometric prompt's callback, then type the SMS code the server recorded. vaultCodeScreen and
 * unlocked build that path and share the main field, which later steps and a second unlock reuse.
 * The tests check the listed accounts, the encrypted copy kept in the user's preferences, the
 * error shown once that copy's AndroidKeyStore key is deleted, and that a wrong code is refused.
 */
package ru.zalvevel.corpapp.feature.passwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import biometric.BiometricPrompter;

import java.lang.reflect.Constructor;
import java.security.KeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;

/** The passwords vault from Extra's row: unlocked by the device's credential, then by an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordsJobsTest extends JobTestBase {
    /**
     * The badge issued to PHONE, and the owner of the seeded Mail account.
     */
    private static final String BADGE = "2000123456789";
    /**
     * Set by vaultCodeScreen and read again by later unlocks in the same test.
     */
    private MainActivity main;

    /**
     * Logs in with a badge whose accounts IT keeps, opens the vault, lets the device's prompt accept the user (as the
     * system's credential screen answers the prompt's callback) and returns the SMS code screen, once the code went out.
     */
    private NavHostFragment vaultCodeScreen() throws Exception {
        server.issueBarcode(PHONE, BADGE);
        server.passwords.addAccount(BADGE, "Mail", "ivanov", "s3cret!");
        main = logIn();
        // Waits until the logged-in user carries the issued badge and a student record before
        // Extra is opened.
        await(() -> BADGE.equals(user().getUserBarcode()) && user().getStudent() != null);
        press(main.findViewById(R.id.iv_extra));
        NavHostFragment host = unlocked(main);
        // Ends once the vault has moved to the SMS step and the server has recorded a code for
        // PHONE, so callers can read that code.
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.confirmSmsFragment && server.smsCode(PHONE) != null);
        return host;
    }

    /** Opens the vault from Extra's row and lets the device's prompt accept the user; returns the vault's nav host. */
    private static NavHostFragment unlocked(MainActivity main) throws Exception {
        press(shown(main, R.id.extraFragment).requireView(), main.getString(R.string.extra_row_passwords));
        PasswordsActivity vault = started(main, PasswordsActivity.class);
        // Before unlocking, the lock button shows the unlock label.
        assertEquals(vault.getString(R.string.button_unlock), ((TextView) vault.findViewById(R.id.lockButton)).getText().toString());
        press(vault.findViewById(R.id.lockButton));
        idle();
        // AuthenticationResult has no public constructor, so its (CryptoObject, int) constructor
        // is reached by reflection.
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        // The result is passed to the callback held in the prompt's view model. A null crypto
        // object and the device-credential type mark a pass through the screen lock, not a
        // biometric.
        BiometricPrompter.getViewModel(vault).callback.onAuthenticationSucceeded(
                result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL));
        // The vault's own nav host holds the SMS step and the accounts screen.
        return (NavHostFragment) vault.getSupportFragmentManager().findFragmentById(R.id.nav_host_passwords);
    }

    private static String passwordsData() {
        // Reads the raw saved vault data, which is null while nothing has been stored.
        return user().preferences.getString("ru.zalvevel.prefs_storage.PASSWORDS_DATA", null);
    }

    @Test
    public void theVaultShowsTheAccountsAfterTheSmsCode() throws Exception {
        NavHostFragment host = vaultCodeScreen();
        View code = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // The field is pressed first to focus it, as a user would, before the code is typed.
        press(code.findViewById(R.id.et_code));
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        press(code.findViewById(R.id.btn_confirm));
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.passwordsFragment);
        // Runs pending work so the accounts fragment exists before its view is read.
        idle();
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        RecyclerView accounts = screen.findViewById(R.id.recyclerView);
        // Exactly one row is expected, matching the single account seeded for the badge.
        await(() -> accounts.getChildCount() == 1);
        assertEquals("Mail", ((TextView) accounts.getChildAt(0).findViewById(R.id.tv_description)).getText().toString());
        assertEquals("ivanov", ((TextView) accounts.getChildAt(0).findViewById(R.id.tv_login)).getText().toString());
        // The accounts are kept encrypted with the device's key, to be shown without asking again.
        assertTrue(passwordsData() != null);
    }

    /** The accounts kept on the phone can't be read once the device lost its key: the vault asks for the code again and says so. */
    @Test
    public void storedAccountsWhoseKeyIsLostAreReportedAndFetchedAgain() throws Exception {
        NavHostFragment host = vaultCodeScreen();
        View code = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        press(code.findViewById(R.id.et_code));
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        press(code.findViewById(R.id.btn_confirm));
        // Waits for the encrypted copy to be stored, so the key deleted next is the one this copy
        // depends on.
        await(() -> passwordsData() != null);
        // The device's key of the kept accounts is gone (as when its screen lock is removed).
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore provider is loaded with a null parameter.
        keys.load(null);
        // With this entry gone, the stored copy can no longer be decrypted on the next unlock.
        keys.deleteEntry("PasswordsKeyPair");
        // Back leaves the vault so it can be opened and unlocked again.
        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        NavHostFragment again = unlocked(main);
        await(() -> again.getNavController().getCurrentDestination().getId() == R.id.confirmSmsFragment);
        code = again.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        press(code.findViewById(R.id.et_code));
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        press(code.findViewById(R.id.btn_confirm));
        await(() -> again.getNavController().getCurrentDestination().getId() == R.id.passwordsFragment);
        idle();
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's texts are joined by newlines, each followed by one: the title, the
        // decryption message, then the OK button.
        assertEquals(main.getString(R.string.error) + "\n" + main.getString(R.string.passwords_decryption_error) + "\n" + main.getString(R.string.ok) + "\n",
                DirectoryJobsTest.texts(error.getWindow().getDecorView()));
        press(error.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        assertFalse(error.isShowing());
        RecyclerView accounts = again.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recyclerView);
        // After the error the accounts come back through the new code, so the list still shows the
        // one account.
        await(() -> accounts.getChildCount() == 1);
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        Fragment code = vaultCodeScreen().getChildFragmentManager().getPrimaryNavigationFragment();
        // Picks a four-digit code that always differs from the one the server sent.
        String wrong = "0000".equals(server.smsCode(PHONE)) ? "1111" : "0000";
        press(code.requireView().findViewById(R.id.et_code));
        ((EditText) code.requireView().findViewById(R.id.et_code)).setText(wrong);
        press(code.requireView().findViewById(R.id.btn_confirm));
        TextView error = code.requireView().findViewById(R.id.tv_code_error);
        // Waits until the error label is visible on screen.
        await(error::isShown);
        assertEquals(main.getString(R.string.passwords_sms_wrong_code), error.getText().toString());
        // A refused code stores no vault data.
        assertNull(passwordsData());
    }
}
