/*
 * Handles clicks on the record screen with one listener class, the branch chosen by actionId.
 * Every branch logs the click under the fragment tag, then acts through the fragment's
 * MeetingViewModel. The actions are: show the unsaved-changes dialog, post the current link as a
 * OneShotValue into errors, open participant selection with the current participants preselected,
 * ask to confirm deletion, or complete the meeting.
 */
package app.di.viewmodels;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.i0_2;

import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import app.flow2.DialogData;
import app.di2.AppBase;
import support2.NullChecks;
import app.meeting.MeetingParticipant;
import app.meeting.MeetingRecord;
import app.coroutines2.ParticipantsSelectionViewModel;
import app.ui.helpers.UiHelpers;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import x5.y_2;

public final class RecordClickListener implements View.OnClickListener {
    public final int actionId;
    public final RecordFragment fragment;


    public RecordClickListener(RecordFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.actionId) {
            case 0:
                // Each branch requires a non-null clicked view before it logs.
                NullChecks.checkNotNull(it);
                UiHelpers.logClick(it, fragment.tag);
                fragment.getRecordViewModel().showUnsavedDialog();
                return;
            case 1: {
                NullChecks.checkNotNull(it);
                UiHelpers.logClick(it, fragment.tag);
                MeetingViewModel viewModel = fragment.getRecordViewModel();
                MeetingRecord meetingRecord = (MeetingRecord) viewModel.recordLiveData.getValue();
                // A missing record or link becomes "", so the posted OneShotValue always holds a
                // non-null string.
                String link = meetingRecord == null ? null : meetingRecord.getLink();
                if (link == null) {
                    link = "";
                }
                viewModel.errors.j(new OneShotValue(link));
                return;
            }
            case 2: {
                NullChecks.checkNotNull(it);
                UiHelpers.logClick(it, fragment.tag);
                Set set1 = ParticipantsSelectionViewModel.selectedUuids;
                List participants = (List) fragment.getRecordViewModel().getParticipants().getValue();
                Set set;
                // The preselection is the set of current participant userIds. With no list yet, it
                // is an empty LinkedHashSet; sizeOrDefault only sizes the buffer.
                if (participants != null) {
                    Iterable iterable = (Iterable) participants;
                    ArrayList userIds = new ArrayList<>(CollectionsUtils.sizeOrDefault(iterable, 10));
                    for (MeetingParticipant participant : (Iterable<MeetingParticipant>) iterable) {
                        userIds.add(participant.getUserId());
                    }
                    set = CollectionUtils.toSet(userIds);
                } else {
                    set = new LinkedHashSet<>();
                }

                // These static fields are set before navigating so the selection screen finds
                // them. The callback is a handler with id 3, which merges the chosen employees
                // back into the participant list.
                ParticipantsSelectionViewModel.selectedUuids = set;
                ParticipantsSelectionViewModel.selectionCallback = new RecordActionHandler(fragment, 3);
                y_2 navController = com.bumptech.glide.e_2.k(fragment);

                navController.getClass();
                // The selection screen gets departmentUuid null, groupId 0 and withGroups true.
                Bundle bundle2 = new Bundle();
                bundle2.putString("departmentUuid", null);
                bundle2.putLong("groupId", 0L);
                bundle2.putBoolean("withGroups", true);
                navController.a(R.id.action_recordFragment_to_participantsSelectionFragment,
                        bundle2, null);
                return;

            }
            case 3: {
                NullChecks.checkNotNull(it);
                UiHelpers.logClick(it, fragment.tag);
                MeetingViewModel viewModel = fragment.getRecordViewModel();
                i0_2 dialogEvent = viewModel.updateState;
                StringResolver stringResolver = AppBase.stringResolver;
                String aliasLocal = b4_2.C().a(R.string.attention);
                String aliasLocal2 = b4_2.C().a(R.string.meeting_delete_record_confirmation);
                String aliasLocal3 = b4_2.C().a(R.string.delete);
                String aliasLocal4 = b4_2.C().a(R.string.cancel);
                // Confirming runs RecordActionRunner id 2, which launches a
                // MeetingViewModelCoroutine in viewModelScope.
                RecordActionRunner positiveAction = new RecordActionRunner(viewModel, 2);
                dialogEvent.j(new DialogData(aliasLocal2,
                        aliasLocal,
                        0,
                        null,
                        aliasLocal3,
                        aliasLocal4,
                        positiveAction,
                        null,
                        812));
                return;
            }
            // Any other id completes the meeting at once, with no confirmation dialog.
            default:
                NullChecks.checkNotNull(it);
                UiHelpers.logClick(it, fragment.tag);
                fragment.getRecordViewModel().completeMeeting();
        }
    }
}
