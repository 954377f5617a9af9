/*
 * Runnable whose id picks one of two actions on a GymRecordViewModel: id 0 hands Boolean.FALSE to
 * its loadingState, and any other id triggers its closeEvent.
 */
package app.factories;

import bi.a_2;

import app.draberel.LayoutUtilsKt;

public final class GymRecordAction implements a_2 {

    public final int id;

    public final GymRecordViewModel viewModel;

    public GymRecordAction(GymRecordViewModel gymRecordViewModel, int i2) {
        this.id = i2;
        this.viewModel = gymRecordViewModel;
    }

    @Override
    public final void run() {
        int i2 = this.id;
        GymRecordViewModel gymRecordViewModel = this.viewModel;
        // In GymRecordViewModel.loadRecord, id 0 is wired in as the action that clears loading,
        // and id 1 as the completion action that closes the screen.
        switch (i2) {
            case 0:
                gymRecordViewModel.loadingState.j(Boolean.FALSE);
                return;
            default:
                LayoutUtilsKt.trigger(gymRecordViewModel.closeEvent);
                return;
        }
    }
}
