package app.biometric;

import androidx.biometric.BiometricManager;

import app.meals.sync.FingerprintHelper;

/**
 * BiometricManager under the name the lock screen uses, for the helper's context: canAuthenticate
 * gives 0 when the given authenticators can be used.
 */
public final class BiometricCheck {
    public final BiometricManager manager;

    public BiometricCheck(FingerprintHelper helper) {
        this.manager = BiometricManager.from(helper.context);
    }

    public int canAuthenticate(int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
