/*
 * Click handler for the group screen's buttons, where type picks the action and every branch first
 * logs the click under the fragment's tag. Type 0 asks the view model to exit, type 1 opens
 * participant selection seeded with the current members, type 2 asks for delete confirmation, and
 * any other type saves the group. The preselected UUIDs and the result callback travel through
 * static fields of ParticipantsSelectionViewModel, so both are assigned before navigate is called.
 */
package app.meeting.group;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.b4_2;

import app.meeting.MeetingGroupMember;

import app.di2.AppBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.coroutines2.ParticipantsSelectionViewModel;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.group.GroupFragment;
import ru.zalvevel.slp.helper.StringResolver;

import app.continuations.NavController;

import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;

import app.flow2.DialogData;

import app.ui.helpers.UiHelpers;

public final class GroupButtonClickListener implements View.OnClickListener {

    // Selects which button of the group screen this listener serves
    public final int type;

    public final GroupFragment fragment;

    public GroupButtonClickListener(GroupFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        GroupFragment groupFragment = this.fragment;
        switch (i) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, groupFragment.tag);
                groupFragment.getGroupViewModel().onExitRequested();
                return;
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, groupFragment.tag);
                // This read is overwritten on both branches below before being stored back.
                Set set = ParticipantsSelectionViewModel.selectedUuids;
                List list = (List) groupFragment.getGroupViewModel().membersData.getValue();
                if (list != null) {
                    List list2 = list;
                    // Presized to the member count so the UUID copy does not grow.
                    ArrayList arrayList = new ArrayList(CollectionsUtils.collectionSizeOrDefault(list2, 10));
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        // Each member's UUID is collected; duplicates collapse when the list
                        // becomes a set.
                        arrayList.add(((MeetingGroupMember) it.next()).getUserUuid());
                    }
                    set = CollectionUtils.toSet(arrayList);
                } else {
                    // With no member list loaded yet, the selection starts empty.
                    set = new LinkedHashSet();
                }
                ParticipantsSelectionViewModel.selectedUuids = set;
                // GroupMemberActions mode 1 merges the employees chosen on the selection screen
                // into the member list and skips those already present.
                ParticipantsSelectionViewModel.selectionCallback = new GroupMemberActions(groupFragment, 1);
                NavController navController = com.bumptech.glide.e_2.k(groupFragment);
                navController.getClass();
                Bundle bundle = new Bundle();
                // These arguments are fixed whatever group is being edited: a null departmentUuid,
                // groupId 0 and withGroups false.
                bundle.putString("departmentUuid", null);
                bundle.putLong("groupId", 0L);
                bundle.putBoolean("withGroups", false);
                navController.navigate(R.id.action_groupFragment_to_participantsSelectionFragment, bundle, null);
                return;
            case 2:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, groupFragment.tag);
                GroupViewModel groupViewModel = groupFragment.getGroupViewModel();
                // Delete is offered only for an existing group; for a new group (null groupId) the
                // click does nothing after logging.
                if (groupViewModel.groupId != null) {
                    MutableLiveData mutableLiveData = groupViewModel.updateState;
                    StringResolver appHelper = AppBase.appHelper;
                    String title = b4_2.C().a(R.string.attention);
                    String message = b4_2.C().a(R.string.meeting_delete_group_confirmation);
                    String positive = b4_2.C().a(R.string.delete);
                    String negative = b4_2.C().a(R.string.cancel);
                    // The confirm action is GroupActionTask mode 2, which launches a
                    // SuspendingTask in the view model scope; the argument after it is null.
                    mutableLiveData.setValue(new DialogData(message, title, 0, null, positive, negative, new GroupActionTask(groupViewModel, 2), null, 812));
                }
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, groupFragment.tag);
                // This is the same path as the save button of the unsaved-changes dialog: it
                // checks the name and launches the save coroutine only when something changed.
                groupFragment.getGroupViewModel().saveGroup();
                return;
        }
    }
}
