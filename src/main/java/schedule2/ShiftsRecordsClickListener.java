/*
 * Handles three clicks on the create-records screen, picked by variant, and logs each click under
 * the screen tag first. Variant 0 closes the host activity. Variant 1 starts the same SuspendBlock
 * kind 24 that the view model's constructor launches, and any other variant starts
 * SubmitRecordsSuspendLambda. Both coroutines run in the view model's scope, so they outlive the
 * click but not the view model.
 */
package schedule2;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.async.SuspendBlock;
import app.ui.helpers.UiHelpers;

import wj.a0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftsRecordsClickListener implements View.OnClickListener {

    public final int variant;

    public final CreateRecordsFragment2 fragment;

    public ShiftsRecordsClickListener(CreateRecordsFragment2 createRecordsFragment2, int i2) {
        this.variant = i2;
        this.fragment = createRecordsFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateShiftsRecordsFr");
                Activity activityI = this.fragment.i();
                // When i() returns null, the click only logs.
                if (activityI != null) {
                    activityI.finish();
                }
                break;
            case 1:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateShiftsRecordsFr");
                ShiftsRecordsViewModel viewModel = this.fragment.getViewModel2();
                a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendBlock(viewModel, null, 24), 3);
                break;
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateShiftsRecordsFr");
                ShiftsRecordsViewModel viewModel2 = this.fragment.getViewModel2();
                a0_2.x(ViewModelKt.getViewModelScope(viewModel2), null, null, new SubmitRecordsSuspendLambda(viewModel2, null), 3);
                break;
        }
    }
}
