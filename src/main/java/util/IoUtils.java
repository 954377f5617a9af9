package util;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/** The crash reporter's closeOrLog that R8 merged into equipment.MultiHolder: closes, logging a failure with the message. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
