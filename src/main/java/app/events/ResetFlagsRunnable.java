/*
 * Action that updates EventsViewModel state: kind 0 passes Boolean.FALSE to j on both gymsState
 * and loadingState, in that order, and every other kind sets isLoaded to true.
 */
package app.events;

import androidx.lifecycle.i0_2;
import app.rx.functions.RunAction;

public final class ResetFlagsRunnable implements RunAction {

    public final int kind;
    public final EventsViewModel viewModel;

    public ResetFlagsRunnable(EventsViewModel viewModel, int label) {
        this.kind = label;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                i0_2 data = viewModel.gymsState;
                Boolean value = Boolean.FALSE;
                data.j(value);
                viewModel.loadingState.j(value);
                break;

            default:
                viewModel.isLoaded = true;
        }
    }

}
