/*
 * Holds the state behind the groups screen: the load state, the group list and the refreshing
 * flag. The constructor creates the three holders before starting two coroutines in the view model
 * scope, because those coroutines are given this object. refresh(z) starts a LoadingCoroutine with
 * the given flag; the groups click listener calls it with false.
 */
package zenvonia;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;

import support2.NullChecks;

import app.disease.SuspendDispatcher;

import coroutines.BlockingRunner;

import app.meeting.MeetingRecordDao;

import meeting.MeetingRepository;

import app.coroutines.SuspendingTask;

public final class GroupsViewModel extends BaseErrorHandler {
    public final i0_2 loadState;
    public final MeetingRecordDao meetingDao;
    public final i0_2 groups;
    public final i0_2 refreshing;
    public final MeetingRepository savedStateHandle;

    public GroupsViewModel(MeetingRepository savedStateHandle, MeetingRecordDao meetingDao) {
        NullChecks.checkParameter(meetingDao, "meetingDao");
        this.savedStateHandle = savedStateHandle;
        this.meetingDao = meetingDao;
        this.refreshing = new i0_2();
        this.loadState = new i0_2();
        this.groups = new i0_2();
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendingTask(this, null, 22), 3);
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendDispatcher(this, null, 13), 3);
    }

    public final void refresh(boolean z) {
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadingCoroutine(z, this, null, 0), 3);
    }
}
