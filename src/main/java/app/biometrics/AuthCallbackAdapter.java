/*
 * Adapts the framework's deprecated fingerprint callback to the app's AuthCallback. Errors, help
 * messages and failures pass straight through, and a success hands on the signature, cipher and
 * MAC of the framework's crypto object.
 */
package app.biometrics;

import android.hardware.fingerprint.FingerprintManager;

import app.config.AuthCallback;

import io.sentry.j3_2;

/**
 * Hands the framework's fingerprint results on to the compat callback, with the unlocked crypto
 * object copied into a j3_2.
 */
@SuppressWarnings("deprecation")
public final class AuthCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final AuthCallback callback;

    public AuthCallbackAdapter(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        callback.onAuthenticationError(errMsgId, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        callback.onAuthenticationHelp(helpMsgId, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintManager.CryptoObject crypto = result.getCryptoObject();
        // A success without a crypto object reaches the callback as null, so the callback has to
        // accept null.
        j3_2 cryptoObject = null;
        if (crypto != null) {
            cryptoObject = new j3_2();
            // All three getters are copied because the framework fills only the one the crypto
            // object was built with; the other two stay null.
            cryptoObject.b = crypto.getSignature();
            cryptoObject.c = crypto.getCipher();
            cryptoObject.d = crypto.getMac();
        }
        callback.onAuthenticationSucceeded(cryptoObject);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }
}
