/*
 * Action used by the QR check pipeline in ScanResultHandler. Mode 0 is the doFinally hook and
 * clears the loading flag. Any other mode is the completion callback, which logs success and moves
 * the view model to SUCCESS.
 */
package auth1c2;

import actions.RunAction;

public final class CheckQrCodeRunnable implements RunAction {

    public final int mode;
    public final MainViewModel viewModel;


    public CheckQrCodeRunnable(MainViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.viewModel.loadingState.j(Boolean.FALSE);
                return;
            default: {
                MainViewModel viewModel = this.viewModel;
                viewModel.getAnalytics().logEvent("CheckQrCode successful", viewModel.tag);
                viewModel.stateData.j(CheckState.SUCCESS);
                return;
            }
        }
    }
}
