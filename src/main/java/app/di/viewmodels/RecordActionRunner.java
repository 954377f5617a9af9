package app.di.viewmodels;

import androidx.lifecycle.v0_2;

import coroutines.BlockingRunner;
import app.draberel.LayoutUtilsKt;

import wi.z_2;

/**
 * Action 0 completes the meeting, 1 posts the close-screen event, and any other value launches a
 * view-model coroutine; the delete confirmation uses 2.
 */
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
                return z_2.a;
            case 1:
                LayoutUtilsKt.postEvent(viewModel.getFinishEvent());
                return z_2.a;
            default:
                MeetingViewModel vm = viewModel;
                BlockingRunner.launchTask(
                        v0_2.i(vm),
                        null,
                        null,
                        new MeetingViewModelCoroutine(vm, null, 1),
                        3
                );
                return z_2.a;
        }
    }
}
