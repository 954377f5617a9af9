package util;

import android.content.Context;
import android.provider.Settings;

/** Device settings read for the analytics properties. */
public final class CursorUtil {
    /** The one instance, for the font-weight read of com.bumptech.glide.f. */
    public static final CursorUtil instance = new CursorUtil();

    private CursorUtil() {
    }

    /** The system's font-weight adjustment (API 31 and later). */
    public int resolve(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }

    /** Whether the lock screen may show the content of private notifications (the default is yes). */
    public static boolean isPrivateNotificationAllowedOnLockScreen(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "lock_screen_allow_private_notifications", 1) != 0;
    }
}
