/*
 * Click listener for the birthday edit screen. It logs each click with the tag EditBirthdaysFr and
 * then, by mode, calls popBackStackIfCurrent (mode 0) or navigateIfCurrent toward selection (every
 * other mode). Both calls get the editBirthdaysFragment destination id.
 */
package app.birthdays;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.birthdays.edit.EditBirthdaysFragment;

public final class EditBirthdaysClickListener implements View.OnClickListener {
    public final int mode;

    public final EditBirthdaysFragment fragment;

    public EditBirthdaysClickListener(EditBirthdaysFragment editBirthdaysFragment, int mode) {
        this.mode = mode;
        this.fragment = editBirthdaysFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // A null view throws here, before any logging or navigation.
                Intrinsics.checkNotNull(view);
                app.ui.helpers.UiHelpers.logViewClick(view, "EditBirthdaysFr");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.editBirthdaysFragment);
                break;
            default:
                Intrinsics.checkNotNull(view);
                app.ui.helpers.UiHelpers.logViewClick(view, "EditBirthdaysFr");
                // The selection action is built with null and true as its two arguments.
                AppUtilsKt.navigateIfCurrent(com.bumptech.glide.e_2.k(this.fragment), new ActionEditBirthdaysToSelection(null, true), R.id.editBirthdaysFragment);
                break;
        }
    }
}
