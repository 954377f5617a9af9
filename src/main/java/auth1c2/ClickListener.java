/*
 * Click handler for MainFragment's views, where the int picks the action. The fragment attaches
 * mode 0 to the primary icon and mode 1 to the action button. Both paths log the click under the
 * fragment's tag before acting.
 */
package auth1c2;

import android.app.Activity;
import android.view.View;

import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;

import support2.NullChecks;

public final class ClickListener implements View.OnClickListener {

    public final int cancelCode;
    public final MainFragment fragment;

    public ClickListener(MainFragment fragment, int cancelCode) {
        this.cancelCode = cancelCode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.cancelCode) {
            // Mode 0 closes the screen, any other mode starts a new scan.
            case 0: {
                // A null view is rejected before logging, so the click is never recorded without a
                // view.
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, fragment.tag);
                Activity activity = fragment.getActivity();
                // getActivity returns null while the fragment is not attached, so finish is
                // skipped rather than throwing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, fragment.tag);
                MainViewModel viewModel = fragment.getMainViewModel();
                viewModel.stateData.j(CheckState.READY);
                // The state is reset to READY first, then errorData is passed on, so the state
                // icon clears before the next scan starts.
                LayoutUtilsKt.registerLifecycleHelper(viewModel.errorData);
                return;
            }
        }
    }
}
