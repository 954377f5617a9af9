/*
 * Rx completion actions for RestaurantCartViewModel. Kind 0 publishes a fresh RunOnce so the
 * not-available notice can show once, then calls onNotAvailable. Every other kind sets loading
 * back to false.
 */
package app.cart;

import ru.zalvevel.slp.helper.RunOnce;

import rx.RunnableAction;

public final class RestaurantRetryAction implements RunnableAction {
    public final int kind;
    public final RestaurantCartViewModel viewModel;

    public RestaurantRetryAction(RestaurantCartViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
            viewModel.notAvailableEvent.setValue(new RunOnce());
            viewModel.onNotAvailable();
            return;
        case 1:
            viewModel.loading.setValue(Boolean.FALSE);
            return;
        default:
            viewModel.loading.setValue(Boolean.FALSE);
            return;
        }
    }
}
