/*
 * Biometric prompt callback shared by two screens and switched by mode. Mode 0 serves
 * LockActivity: errors and failures are ignored after a null check, and success clears the
 * lock-screen block, resets the failed-attempt counter to zero and closes the activity. Any other
 * mode serves PasswordsActivity: every callback is logged at error level under the
 * PasswordsActivity tag, and success navigates from the lock fragment to the passwords fragment.
 * LockScreenFactory creates the mode-0 instance.
 */
package app.di2;

import android.content.SharedPreferences;

import app.draberel.LayoutUtilsKt;

import appcompat.CompatActivity;

import util.ViewFinder;

import biometric.AuthResult;

import logging.LogProvider;
import logging.Logger;

import androidx.navigation.Navigation;

import ru.zalvevel.corpapp.LockActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity;

import support2.NullChecks;

public final class BiometricAuthCallback extends ViewFinder {
    /**
     * 0 requires host to be a LockActivity; any other value requires a PasswordsActivity, or
     * onAuthenticationSucceeded throws ClassCastException.
     */
    public final int mode;
    public final CompatActivity host;
    public BiometricAuthCallback(CompatActivity host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    private final void noOp() {
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // In mode 0 an error leaves the lock screen as it is, with nothing logged.
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(errString, "errString");
                break;
            default:
                NullChecks.checkNotNullParameter(errString, "errString");
                Logger logger = LogProvider.INSTANCE;
                StringBuilder logAndBuildWithInt = LayoutUtilsKt.logAndBuildWithInt(logger, "PasswordsActivity", "onAuthenticationError: errorCode=", errorCode, "; errString=");
                logAndBuildWithInt.append((Object) errString);
                logger.error(logAndBuildWithInt.toString());
        }
    }
    @Override
    public final void onAuthenticationFailed() {
        switch (mode) {
            case 0:
                break;
            default:
                Logger logger = LogProvider.INSTANCE;
                logger.tag("PasswordsActivity");
                // Failures are logged at error level even though the prompt stays open for another
                // try.
                logger.error("onAuthenticationFailed");
        }
    }
    @Override
    public final void onAuthenticationSucceeded(AuthResult result) {
        int i = mode;
        CompatActivity host = this.host;
        NullChecks.checkNotNullParameter(result, "result");
        switch (i) {
            case 0: {
                LockActivity lockActivity = (LockActivity) host;
                int i2 = LockActivity.initialIndex;
                // Unlocking first sets the stored block to null and then writes 0 to the
                // failed-attempt count before the lock screen closes.
                lockActivity.getPrefsStorage().setLockScreenBlocked(null);
                SharedPreferences.Editor editor = lockActivity.getPrefsStorage().preferences.edit();
                editor.putInt("ru.zalvevel.prefs_storage.LOCK_SCREEN_ATTEMPTS", 0);
                // apply writes asynchronously, so finish below does not wait for the disk write.
                editor.apply();
                lockActivity.finish();
                break;
            }
            default: {
                Logger logger = LogProvider.INSTANCE;
                logger.tag("PasswordsActivity");
                // Success is logged at error level too, before navigating.
                logger.error("onAuthenticationSucceeded");
                // The navigation controller's current destination must know this action, or
                // navigate throws IllegalArgumentException.
                Navigation.findNavController((PasswordsActivity) host, R.id.nav_host_passwords).navigate(R.id.action_lockFragment_to_passwordsFragment, null, null);
                break;
            }
        }
    }
}
