/*
 * Serves as Rx completion actions for the view model. Mode 0 turns loading off when the download
 * chain ends, and any other mode marks the list as no longer empty.
 */
package app.fakeuser;

import io.reactivex.functions.Action;

public final class FakeUserViewModelRunnable implements Action {
    public final int mode;
    public final FakeUserSelectionViewModel viewModel;

    public FakeUserViewModelRunnable(FakeUserSelectionViewModel fakeUserSelectionViewModel, int i) {
        this.mode = i;
        this.viewModel = fakeUserSelectionViewModel;
    }

    @Override // reactiveactions.Action
    public final void run() {
        switch (this.mode) {
            case 0:
                this.viewModel.loadingState.j(Boolean.FALSE);
                break;
            default:
                // Uses setValue, so this action must run on the main thread, where the download
                // results are observed.
                this.viewModel.isEmptyState.setValue(Boolean.FALSE);
                break;
        }
    }
}
