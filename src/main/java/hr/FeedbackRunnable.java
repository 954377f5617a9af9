/*
 * Runs one of two view model actions from the send chain: kind 0 passes Boolean.FALSE to
 * loadingState.j, and any other kind emits on closeRequested.
 */
package hr;

import app.draberel.LayoutUtilsKt;

public final class FeedbackRunnable implements bi.a_2 {
    public final int kind;
    public final FeedbackViewModel viewModel;

    public FeedbackRunnable(FeedbackViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                viewModel.loadingState.j(Boolean.FALSE);
                return;
            default:
                LayoutUtilsKt.emit(viewModel.closeRequested);
                return;
        }
    }
}
