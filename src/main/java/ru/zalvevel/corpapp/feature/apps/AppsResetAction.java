/*
 * Resets AppsViewModel state when run. Kind 0 sets appLiveData to false and clears the download
 * status, and any other kind sets loadingState to false, undoing what AppsActionHandler2 kinds 1
 * and 4 set.
 */
package ru.zalvevel.corpapp.feature.apps;

import io.reactivex.functions.Action;

public final class AppsResetAction implements Action {
    public final int kind;
    public final AppsViewModel viewModel;

    public AppsResetAction(AppsViewModel appsViewModel, int i) {
        this.kind = i;
        this.viewModel = appsViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.viewModel.appLiveData.setValue(Boolean.FALSE);
                this.viewModel.statusLiveData.setValue(null);
                break;
            default:
                this.viewModel.loadingState.setValue(Boolean.FALSE);
                break;
        }
    }
}
