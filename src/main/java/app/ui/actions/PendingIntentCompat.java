package app.ui.actions;

import android.app.ActivityOptions;
import android.app.PendingIntent;

/**
 * Sending a text classification's pending intent on API 34 and later, where the sender must allow
 * the activity start it triggers (background activity start mode "allowed").
 */
public final class PendingIntentCompat {
    private PendingIntentCompat() {
    }

    public static void send(PendingIntent pendingIntent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        pendingIntent.send(options.toBundle());
    }
}
