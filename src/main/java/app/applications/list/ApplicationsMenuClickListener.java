/*
 * Click listener for the applications screen, and each kind first logs the click under the list
 * tag. Kind 0 pops the back stack when the applicationsFragment destination is current, kind 1
 * retries loading, and any other kind calls showApplicationTypes.
 */
package app.applications.list;

import app.util2.AppUtilsKt;
import android.view.View;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.list.ApplicationsFragment;

public final class ApplicationsMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final ApplicationsFragment fragment;

    public ApplicationsMenuClickListener(ApplicationsFragment applicationsFragment, int kind) {
        this.kind = kind;
        fragment = applicationsFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                UiHelpers.logViewClick(it, "ApplicationsListF");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.applicationsFragment);
                break;
            case 1:
                UiHelpers.logViewClick(it, "ApplicationsListF");
                GreetingCardViewModel viewModel = fragment.getViewModel();
                // Both flags are set before loadCards is called, so observers see the reset state
                // first.
                viewModel.getDeleteState().setValue(Boolean.FALSE);
                viewModel.getLoadState().setValue(Boolean.TRUE);
                viewModel.loadCards();
                break;
            default:
                UiHelpers.logViewClick(it, "ApplicationsListF");
                ApplicationsFragment applicationsFragment2 = fragment;
                applicationsFragment2.showApplicationTypes();
                break;
        }
    }
}
