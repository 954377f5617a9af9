/*
 * Rx Action bound to a GaldeRenViewModel. Variant 0 sets its loading flag to false, and any other
 * variant rebuilds the items and then looks up the selected group, in that order.
 */
package app.galderen.ui;

import io.reactivex.functions.Action;

public final class RunnableCallback implements Action {
    public final int variant;
    public final GaldeRenViewModel owner;

    public RunnableCallback(GaldeRenViewModel owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.owner.isLoading().setValue(Boolean.FALSE);
                return;
            default:
                {
                    GaldeRenViewModel galdeRenViewModel = this.owner;
                    galdeRenViewModel.buildItems();
                    galdeRenViewModel.findSelectedGroup();
                    return;
                }
        }
    }
}
