/*
 * RxJava Action that resets loading flags in the view model. Kind 0 lowers both the load state and
 * the busy flag, and any other kind passes false to loadingState.
 */
package app.applications.list;

import io.reactivex.functions.Action;

public final class LoadingResetTask implements Action {
    public final int kind;
    public final GreetingCardViewModel viewModel;

    public LoadingResetTask(GreetingCardViewModel greetingCardViewModel, int kind) {
        this.kind = kind;
        viewModel = greetingCardViewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                GreetingCardViewModel greetingCardViewModel = viewModel;
                // Both flags are set to false together, so neither indicator is left on.
                greetingCardViewModel.getLoadState().setValue(Boolean.FALSE);
                greetingCardViewModel.isBusy().setValue(Boolean.FALSE);
                break;
            default:
                viewModel.loadingState.j(Boolean.FALSE);
                break;
        }
    }
}
