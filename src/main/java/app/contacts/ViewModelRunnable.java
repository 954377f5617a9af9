/*
 * Action that applies one of two side effects to EmployersViewModel, chosen by kind. Kind 0 sets
 * the inherited loadingState to false, and any other kind refreshes the view model's settings
 * cache, dataSync.
 */
package app.contacts;

import io.reactivex.functions.Action;

public final class ViewModelRunnable implements Action {
    public final int kind;
    public final EmployersViewModel viewModel;

    public ViewModelRunnable(EmployersViewModel vm, int kind) {
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                viewModel.loadingState.j(Boolean.FALSE);
                return;
            default:
                viewModel.dataSync.refresh();
                return;
        }
    }
}
