package util;

import java.io.Closeable;

/** The crash reporter's CommonUtils.closeOrLog under the name equipment.MultiHolder uses. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable, String message) {
        com.google.firebase.crashlytics.internal.common.CommonUtils.closeOrLog(closeable, message);
    }
}
