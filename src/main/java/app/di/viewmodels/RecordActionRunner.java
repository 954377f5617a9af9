/*
 * Runs one no-argument view-model action picked by actionId and returns Unit.INSTANCE. Id 0
 * completes the meeting, id 1 posts the finish event, and any other id launches a
 * MeetingViewModelCoroutine in the view model's viewModelScope. RecordClickListener passes id 2 as
 * the positive action of the delete confirmation.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModelKt;

import coroutines.BlockingRunner;
import app.draberel.LayoutUtilsKt;

import kotlin.Unit;

public final class RecordActionRunner implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final MeetingViewModel viewModel;


    public RecordActionRunner(MeetingViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                viewModel.completeMeeting();
                return Unit.INSTANCE;
            case 1:
                LayoutUtilsKt.postEvent(viewModel.getFinishEvent());
                return Unit.INSTANCE;
            default:
                MeetingViewModel vm = viewModel;
                BlockingRunner.launchTask(
                        ViewModelKt.getViewModelScope(vm),
                        null,
                        null,
                        new MeetingViewModelCoroutine(vm, null, 1),
                        3
                );
                return Unit.INSTANCE;
        }
    }
}
