/*
 * No-argument callback that runs one GroupViewModel action picked by mode and returns Unit. Mode 0
 * saves the group, mode 1 posts to navigationData, and any other mode launches a SuspendingTask in
 * the view model's coroutine scope. Dialog buttons use it: the unsaved-changes dialog passes modes
 * 0 and 1, and the delete confirmation passes mode 2.
 */
package app.meeting.group;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.SuspendingTask;

import kotlin.Unit;

import coroutines.BlockingRunner;

import kotlin.jvm.functions.Function0;

import app.draberel.LayoutUtilsKt;

public final class GroupActionTask implements Function0 {

    public final int mode;

    public final GroupViewModel viewModel;

    public GroupActionTask(GroupViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        GroupViewModel groupViewModel = this.viewModel;
        switch (i) {
            case 0:
                groupViewModel.saveGroup();
                return Unit.INSTANCE;
            case 1:
                LayoutUtilsKt.registerLifecycleHelper(groupViewModel.navigationData);
                return Unit.INSTANCE;
            default:
                BlockingRunner.launch(ViewModelKt.getViewModelScope(groupViewModel), null, null, new SuspendingTask(groupViewModel, null, 17), 3);
                return Unit.INSTANCE;
        }
    }
}
