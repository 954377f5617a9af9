/*
 * Handles two kinds of click on the fragment's views, chosen by the action passed in. Both log the
 * click under the "LockFragment" tag. Action 0 then finishes the activity, and any other value
 * asks PasswordsViewModel to run checkPasswordsAvailable.
 */
package app.passwords;

import android.app.Activity;
import android.view.View;

import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.feature.passwords.LockFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LockFragmentClickListener implements View.OnClickListener {

    public final LockFragment fragment;

    public LockFragmentClickListener(LockFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "LockFragment");
                Activity activity = fragment.i();
                // The activity can be null, in which case the click is only logged.
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "LockFragment");
                ((PasswordsViewModel) fragment.viewModelDelegate.getValue()).checkPasswordsAvailable();
                break;
        }
    }
}
