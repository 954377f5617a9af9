package app.config;

import io.sentry.j3_2;

/**
 * FingerprintManagerCompat.AuthenticationCallback under its renamed name; each result does
 * nothing unless overridden.
 */
public abstract class AuthCallback {

    public void onAuthenticationError(int errMsgId, CharSequence errString) {
    }

    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    public void onAuthenticationSucceeded(j3_2 cryptoObject) {
    }

    public void onAuthenticationFailed() {
    }
}
