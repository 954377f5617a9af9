package util;

import androidx.biometric.BiometricPrompt;

import biometric.AuthResult;

/**
 * BiometricPrompt.AuthenticationCallback under its renamed name: a success reaches
 * onAuthenticationSucceeded(AuthResult).
 */
public abstract class ViewFinder extends BiometricPrompt.AuthenticationCallback {

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        onAuthenticationSucceeded(new AuthResult(result));
    }

    public void onAuthenticationSucceeded(AuthResult result) {
    }
}
