package app.state;

import android.app.Activity;

import app.holders.CalendarViewHolder;

/**
 * Hilt's SavedStateHandleHolder under the name BaseActivity uses (app.holders.CalendarViewHolder
 * is the same holder under LockActivity's name).
 */
public final class SavedStateHolder extends CalendarViewHolder {

    public SavedStateHolder(Activity activity) {
        super(activity);
    }
}
