/*
 * Bundles three actions on a ConfirmRecordViewModel into one Function0, selected by id. Id 0
 * either starts SyncCoroutine with false or posts a navigation event, depending on the profile and
 * the loaded record. Id 1 launches SyncStepsCoroutine with 1, and any other id starts
 * SyncCoroutine with true. Every launch uses the view model's scope, and invoke returns Unit in
 * all cases.
 */
package app.meeting.sync;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.disease.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.meeting.ConfirmMeetingRecord;
import ru.zalvevel.corpapp.core.database.dao.profile.Profile;
import ru.zalvevel.slp.helper.OneShotValue;
import app.applications.SyncCoroutine;

public final class MeetingInitAction implements Function0 {

    public final int id;

    public final ConfirmRecordViewModel viewModel;

    public MeetingInitAction(ConfirmRecordViewModel confirmRecordViewModel, int i2) {
        this.id = i2;
        this.viewModel = confirmRecordViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ConfirmRecordViewModel confirmRecordViewModel = this.viewModel;
                Profile profile = confirmRecordViewModel.profile;
                if (profile == null) {
                    // profile must be assigned before action 0 runs. Otherwise the
                    // uninitialized-property exception is thrown here, and the throw null after it
                    // is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("profile");
                    throw null;
                }
                ConfirmMeetingRecord record;
                // Syncs directly when no dialog is needed: the user is a manager, no record is
                // loaded yet, or the record needs no decline reason. Test users always take the
                // navigation branch.
                if ((profile.isManager() || (record = (ConfirmMeetingRecord) confirmRecordViewModel.recordLive.getValue()) == null || !record.declineReasonRequired) && !confirmRecordViewModel.userStorage.isTestUser()) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(confirmRecordViewModel), null, null, new SyncCoroutine(confirmRecordViewModel, false, null, null), 3);
                } else {
                    // Uses LiveData.setValue, so action 0 must run on the main thread.
                    confirmRecordViewModel.navigationEvents.setValue(new OneShotValue(new ActionDispatcher(4, confirmRecordViewModel)));
                }
                return Unit.INSTANCE;
            case 1:
                ConfirmRecordViewModel confirmRecordViewModel2 = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(confirmRecordViewModel2), null, null, new SyncStepsCoroutine(confirmRecordViewModel2, null, 1), 3);
                // Cases 1 and default break to the shared return below rather than returning
                // inside the switch.
                break;
            default:
                ConfirmRecordViewModel confirmRecordViewModel3 = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(confirmRecordViewModel3), null, null, new SyncCoroutine(confirmRecordViewModel3, true, null, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
