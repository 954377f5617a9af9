/*
 * Runnable actions on ElectionPointViewModel, chosen by kind: kind 0 clears isLoading, kind 1
 * clears loadingState, and any other kind republishes the intervals. loadIntervals uses kinds 1
 * and 2.
 */
package app.ui4;

import actions.RunAction;

public final class ElectionFlagReset implements RunAction {
    public final int kind;

    public final ElectionPointViewModel viewModel;

    public ElectionFlagReset(final ElectionPointViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Kind 1 undoes the loadingState TRUE set by ElectionResultCallback kind 0. Kind 2, which
        // loadIntervals passes to CallbackObserver, lands in the default branch.
        switch (this.kind) {
            case 1:
                final ElectionPointViewModel viewModel = this.viewModel;
                viewModel.loadingState.j(Boolean.FALSE);
                break;
            case 0:
                final ElectionPointViewModel viewModel2 = this.viewModel;
                viewModel2.isLoading.j(Boolean.FALSE);
                break;
            default:
                final ElectionPointViewModel viewModel3 = this.viewModel;
                viewModel3.publishIntervals();
                break;
        }
    }
}
