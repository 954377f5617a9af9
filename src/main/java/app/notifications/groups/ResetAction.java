/*
 * Runs the view model's closing steps. Kinds 0 and 1 switch loadingState off after the list load
 * and after the add request; any other kind emits backEvent, which AddGroupViewModel's add request
 * relies on.
 */
package app.notifications.groups;

import app.draberel.LayoutUtilsKt;

import io.reactivex.functions.Action;

public final class ResetAction implements Action {
    public final int kind;
    public final AddGroupViewModel viewModel;

    public ResetAction(AddGroupViewModel addGroupViewModel, int i) {
        this.kind = i;
        this.viewModel = addGroupViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.viewModel.loadingState.j(Boolean.FALSE);
                break;
            case 1:
                this.viewModel.loadingState.j(Boolean.FALSE);
                break;
            default:
                LayoutUtilsKt.emit(this.viewModel.backEvent);
                break;
        }
    }
}
