/*
 * Handles clicks on the fragment's views, chosen by the action passed in, and every branch first
 * logs the click under "PasswordsFragment". Action 0 finishes the activity when there is one.
 * Action 1 and any other value take the identical path of signalling the view model's
 * noPasswordsEvent.
 */
package app.passwords;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.feature.passwords.PasswordsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordsFragmentClickListener implements View.OnClickListener {

    public final PasswordsFragment fragment;

    public PasswordsFragmentClickListener(PasswordsFragment passwordsFragment, int i) {
        this.action = i;
        this.fragment = passwordsFragment;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        MutableLiveData mutableLiveData;
        int i = action;
        PasswordsFragment passwordsFragment = fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "PasswordsFragment");
                Activity activity = passwordsFragment.i();
                // With no activity, the click is only logged.
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "PasswordsFragment");
                // noPasswordsEvent goes to LayoutUtilsKt.registerLifecycleHelper, the same call
                // that PasswordsCheckCallback makes for checkInProgress.
                mutableLiveData = passwordsFragment.getPasswordsViewModel().noPasswordsEvent;
                LayoutUtilsKt.registerLifecycleHelper(mutableLiveData);
                break;
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "PasswordsFragment");
                mutableLiveData = passwordsFragment.getPasswordsViewModel().noPasswordsEvent;
                LayoutUtilsKt.registerLifecycleHelper(mutableLiveData);
                break;
        }
    }
}
