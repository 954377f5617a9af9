package app.cart;

import io.reactivex.functions.Action;

/**
 * The end of the restaurant cart's waiting-list refresh (RestaurantCartViewModel
 * .refreshWaitingListIfStale builds kind 0): the waiting time is published again from the list the
 * refresh stored, as the menu load does after it.
 */
public final class WaitingListSyncAction implements Action {
    public final RestaurantCartViewModel viewModel;
    public final int kind;

    public WaitingListSyncAction(RestaurantCartViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        viewModel.updateWaitingTime();
    }
}
