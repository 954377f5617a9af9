/*
 * Supplies the two Rx actions used around a message refresh. Kind 0 clears the view model's
 * sending flag. Any other kind posts an event, but only when loading is known to be off.
 */
package support4;

import app.draberel.LayoutUtilsKt;

import io.reactivex.functions.Action;

import support2.NullChecks;

public final class SupportChatRunnable implements Action {
    public final int kind;
    public final SupportChatViewModel viewModel;

    public SupportChatRunnable(SupportChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.viewModel.isSending.setValue(Boolean.FALSE);
                return;
            default: {
                SupportChatViewModel supportChatViewModel = this.viewModel;
                // An isLoading that was never set is null, which is not equal to FALSE, so no
                // event is posted then.
                if (NullChecks.areEqual(supportChatViewModel.isLoading.getValue(), Boolean.FALSE)) {
                    LayoutUtilsKt.notifyEvent(supportChatViewModel.events);
                }
                return;
            }
        }
    }
}
