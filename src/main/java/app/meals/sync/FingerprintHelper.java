/*
 * Starts fingerprint authentication through the platform FingerprintManager. Before starting, it
 * resolves a cancellation signal from an optional holder and wraps an optional cryptographic
 * primitive. getFingerprintManager decides whether a manager is available on the running API
 * level, and authenticate silently does nothing when it is not. Results are delivered to the given
 * AuthCallback through an AuthCallbackAdapter.
 */
package app.meals.sync;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import app.biometrics.AuthCallbackAdapter;
import app.config.AuthCallback;

import app.widgets.CancellationHolder;

import io.sentry.j3_2;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintHelper {
    public final Context context;

    public static FingerprintManager getFingerprintManager(Context context) {
        int i = Build.VERSION.SDK_INT;
        // API level 23 gets the service without a feature check, levels above 23 get it only when
        // the package manager reports the fingerprint feature, and levels below 23 always get
        // null.
        return i == 23 ? (FingerprintManager) context.getSystemService(FingerprintManager.class) : (i <= 23 || !context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) ? null : (FingerprintManager) context.getSystemService(FingerprintManager.class);
    }

    public void authenticate(j3_2 cryptoHolder, CancellationHolder cancellationHolder, AuthCallback callback) {
        CancellationSignal cancellationSignal;
        FingerprintManager.CryptoObject cryptoObject;
        if (cancellationHolder != null) {
            // Locking on the holder keeps two callers from each creating a signal, so they share
            // one.
            synchronized (cancellationHolder) {
                // The signal is created lazily and cancelled at once if cancellation was already requested
                if (cancellationHolder.signal == null) {
                    cancellationHolder.signal = new CancellationSignal();
                    if (cancellationHolder.canceled) {
                        ((CancellationSignal) cancellationHolder.signal).cancel();
                    }
                }
                // A signal that was already cancelled is still passed on, and the platform call
                // receives it in its cancelled state.
                cancellationSignal = (CancellationSignal) cancellationHolder.signal;
            }
        } else {
            cancellationSignal = null;
        }
        FingerprintManager fingerprintManager = getFingerprintManager(this.context);
        if (fingerprintManager != null) {
            cryptoObject = null;
            if (cryptoHolder != null) {
                Mac mac = (Mac) cryptoHolder.d;
                Signature signature = (Signature) cryptoHolder.b;
                Cipher cipher = (Cipher) cryptoHolder.c;
                // Only one primitive can go in a CryptoObject, so the cipher is preferred, then
                // the signature, then the MAC. A holder with none of them yields a null crypto
                // object, and authentication then runs without one.
                cryptoObject = cipher != null ? new FingerprintManager.CryptoObject(cipher) : signature != null ? new FingerprintManager.CryptoObject(signature) : mac != null ? new FingerprintManager.CryptoObject(mac) : null;
            }
            // Flags are 0 and the handler is null, so callbacks use the platform's default handler
            // choice.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, new AuthCallbackAdapter(callback), null);
        }
    }

    public FingerprintHelper(Context context, boolean z) {
        this.context = context;
    }

    public FingerprintHelper(Context context) {
        // The application context is kept rather than the one passed in, so the helper does not
        // hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
    }
}
