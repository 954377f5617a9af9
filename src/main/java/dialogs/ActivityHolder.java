package dialogs;

import android.app.Activity;

/**
 * The activity a dialog button finishes.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
