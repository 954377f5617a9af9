/*
 * Back-navigation click listener for BirthdaysSelectionFragment. After logging the click under the
 * fragment's tag, kind 0 calls popUpToIfCurrent with the edit-birthdays and selection screen ids.
 * Any other kind calls popBackStackIfCurrent with the selection screen id. Both calls go through
 * the fragment's NavController.
 */
package app.birthdays.selection;

import android.view.View;

import support2.NullChecks;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.birthdays.selection.BirthdaysSelectionFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;

    public final BirthdaysSelectionFragment fragment;

    public NavigationClickListener(BirthdaysSelectionFragment birthdaysSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = birthdaysSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A null view fails this check before logging or navigation.
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "BirthdaysSelectionFr");
                AppUtilsKt.popUpToIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.editBirthdaysFragment, R.id.birthdaysSelectionFragment);
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "BirthdaysSelectionFr");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.birthdaysSelectionFragment);
                return;
        }
    }
}
