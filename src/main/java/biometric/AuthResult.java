package biometric;

import androidx.biometric.BiometricPrompt;

/**
 * BiometricPrompt.AuthenticationResult under the name the callbacks take.
 */
public final class AuthResult {
    public final BiometricPrompt.AuthenticationResult result;

    public AuthResult(BiometricPrompt.AuthenticationResult result) {
        this.result = result;
    }
}
