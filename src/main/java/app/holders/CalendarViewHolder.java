package app.holders;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Hilt's SavedStateHandleHolder under the name LockActivity uses: the activity's view-model
 * creation extras, set after super.onCreate and dropped in onDestroy. componentActivity tells
 * whether the activity is a ComponentActivity, the only kind extras may be set for.
 */
public class CalendarViewHolder {
    public final boolean componentActivity;
    public CreationExtras extras;

    public CalendarViewHolder(Activity activity) {
        this.componentActivity = activity instanceof ComponentActivity;
    }
}
