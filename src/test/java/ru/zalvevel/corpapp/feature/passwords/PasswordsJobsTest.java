package ru.zalvevel.corpapp.feature.passwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import biometric.BiometricPrompter;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;

/** The passwords vault from Extra's row: unlocked by the device's credential, then by an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordsJobsTest extends JobTestBase {
    private static final String BADGE = "2000123456789";

    /**
     * Logs in with a badge whose accounts IT keeps, opens the vault, lets the device's prompt accept the user (as the
     * system's credential screen answers the prompt's callback) and returns the SMS code screen, once the code went out.
     */
    private NavHostFragment vaultCodeScreen() throws Exception {
        server.issueBarcode(PHONE, BADGE);
        server.passwords.addAccount(BADGE, "Mail", "ivanov", "s3cret!");
        MainActivity main = logIn();
        await(() -> BADGE.equals(user().getUserBarcode()) && user().getStudent() != null);
        main.findViewById(R.id.iv_extra).performClick();
        shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_passwords).performClick();
        PasswordsActivity vault = started(main, PasswordsActivity.class);
        assertEquals(vault.getString(R.string.button_unlock), ((TextView) vault.findViewById(R.id.lockButton)).getText().toString());
        vault.findViewById(R.id.lockButton).performClick();
        idle();
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        BiometricPrompter.getViewModel(vault).callback.onAuthenticationSucceeded(
                result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL));
        NavHostFragment host = (NavHostFragment) vault.getSupportFragmentManager().findFragmentById(R.id.nav_host_passwords);
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.confirmSmsFragment && server.smsCode(PHONE) != null);
        return host;
    }

    private static String passwordsData() {
        return user().preferences.getString("ru.zalvevel.prefs_storage.PASSWORDS_DATA", null);
    }

    @Test
    public void theVaultShowsTheAccountsAfterTheSmsCode() throws Exception {
        NavHostFragment host = vaultCodeScreen();
        View code = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        code.findViewById(R.id.btn_confirm).performClick();
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.passwordsFragment);
        idle();
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        RecyclerView accounts = screen.findViewById(R.id.recyclerView);
        await(() -> accounts.getChildCount() == 1);
        assertEquals("Mail", ((TextView) accounts.getChildAt(0).findViewById(R.id.tv_description)).getText().toString());
        assertEquals("ivanov", ((TextView) accounts.getChildAt(0).findViewById(R.id.tv_login)).getText().toString());
        // The accounts are kept encrypted with the device's key, to be shown without asking again.
        assertTrue(passwordsData() != null);
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        Fragment code = vaultCodeScreen().getChildFragmentManager().getPrimaryNavigationFragment();
        String wrong = "0000".equals(server.smsCode(PHONE)) ? "1111" : "0000";
        ((EditText) code.requireView().findViewById(R.id.et_code)).setText(wrong);
        code.requireView().findViewById(R.id.btn_confirm).performClick();
        TextView error = code.requireView().findViewById(R.id.tv_code_error);
        await(error::isShown);
        assertNull(passwordsData());
    }
}
