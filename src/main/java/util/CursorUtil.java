package util;

import android.content.Context;
import android.provider.Settings;

/** Device settings read for the analytics properties. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** Whether the lock screen may show the content of private notifications (the default is yes). */
    public static boolean isPrivateNotificationAllowedOnLockScreen(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "lock_screen_allow_private_notifications", 1) != 0;
    }
}
