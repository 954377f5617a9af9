/*
 * Click listener for the create-records screen whose action depends on kind. Kind 0 logs the click
 * and finishes the fragment's activity. Any other kind logs the click and hands a new
 * AddShiftsRecordsJob for the fragment's view model to a0_2.x.
 */
package brilevel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.helpers.UiHelpers;

import wj.a0_2;

public final class CreateShiftsClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateRecordsFragment2 fragment;

    public CreateShiftsClickListener(CreateRecordsFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched here, so every other kind, not just 1, takes the job branch.
        switch (kind) {
            case 0:
                {
                    UiHelpers.logClick(view, "CreateAddShiftsRecordsF");
                    Activity activity = fragment.i();
                    // i() may return null, and then nothing is finished.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    UiHelpers.logClick(view, "CreateAddShiftsRecordsF");
                    CreateBrileVelRecordsViewModel viewModel = (CreateBrileVelRecordsViewModel) fragment.getViewModel();
                    // The scope passed is viewModelScope, which androidx cancels when the view
                    // model is cleared.
                    a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new AddShiftsRecordsJob(viewModel, null), 3);
                    return;
                }
        }
    }
}
