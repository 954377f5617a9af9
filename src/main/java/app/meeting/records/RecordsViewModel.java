/*
 * View model for the records screen that keeps three observable holders, for load state,
 * refreshing and records, and runs its loading in coroutines tied to its scope.
 */
package app.meeting.records;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.async.SuspendBlock;
import app.base.ui.BaseErrorHandler;
import app.coroutines.CoroutineLauncher;
import app.meeting.MeetingRecordDao;
import meeting.MeetingRepository2;
import zenvonia.LoadingCoroutine;
import prefs.UserStorage;

public final class RecordsViewModel extends BaseErrorHandler {
    public final MeetingRepository2 repository;
    public final MeetingRecordDao meetingDao;
    public final UserStorage userStorage;
    public final i0_2 loadState;
    public final i0_2 refreshing;
    public final i0_2 records;

    public RecordsViewModel(MeetingRepository2 meetingRepository2, MeetingRecordDao meetingDao, UserStorage userStorage) {
        this.repository = meetingRepository2;
        this.meetingDao = meetingDao;
        this.userStorage = userStorage;
        this.loadState = new i0_2();
        this.refreshing = new i0_2();
        this.records = new i0_2();
        // With no stored user id the first load is skipped, and nothing loads until setRefreshing
        // is called.
        String userId = userStorage.getUserId();
        if (userId != null) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendBlock(this, userId, null, 2), 3);
        }
    }

    public final void setRefreshing(boolean refresh) {
        // Each call launches a new coroutine in viewModelScope, so calls are not merged, and all
        // of them are cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadingCoroutine(refresh, this, null, 5), 3);
    }
}
