/*
 * Click handler for NewRecordFragment, whose type picks the action: 0 only calls b on the object
 * from com.bumptech.glide.e_2.k, 1 puts the current link on messages, 2 opens participant
 * selection, and any other value validates and saves the record. Each branch first logs the
 * clicked view under the fragment's tag. Branch 1 sends a OneShotValue of the kind a
 * RecordActionHandler of type 4 turns into the input dialog. Branch 2 installs a type 2 handler as
 * the selection callback.
 */
package app.meeting2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;
import app.flow2.DialogData;
import kotlin.jvm.internal.Intrinsics;
import app.meeting.MeetingParticipant;
import app.coroutines2.ParticipantsSelectionViewModel;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.new_record.NewRecordFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RecordClickListener implements View.OnClickListener {
    public final int type;
    public final NewRecordFragment fragment;

    public RecordClickListener(NewRecordFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // checkNotNull throws if the view is null, in this and every other branch.
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                com.bumptech.glide.e_2.k(this.fragment).b();
                break;
            case 1:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                RecordViewModel linkViewModel = this.fragment.getViewModel();
                String str = (String) linkViewModel.link.d();
                // A missing link becomes an empty string, so messages never receives a null link
                // from here.
                if (str == null) {
                    str = "";
                }
                linkViewModel.messages.j(new OneShotValue(str));
                break;
            case 2:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                Set previousSelection = ParticipantsSelectionViewModel.selectedUuids;
                List list = (List) this.fragment.getViewModel().selectedParticipants.d();
                Set selection;
                if (list != null) {
                    Iterable<MeetingParticipant> participants = (Iterable<MeetingParticipant>) list;
                    ArrayList arrayList = new ArrayList<>(xi.o_2.o0(participants, 10));
                    for (MeetingParticipant participant : participants) {
                        arrayList.add(participant.getUserId());
                    }
                    // Only user ids go into the set, so participants sharing an id collapse to one
                    // entry.
                    selection = xi.n_2.X0(arrayList);
                } else {
                    selection = new LinkedHashSet<>();
                }
                // Both static fields are written before navigation; they hold the current
                // participant ids and a RecordActionHandler of type 2 that merges picked employees
                // back.
                ParticipantsSelectionViewModel.selectedUuids = selection;
                ParticipantsSelectionViewModel.selectionCallback = new RecordActionHandler(this.fragment, 2);
                x5.y_2 navController = com.bumptech.glide.e_2.k(this.fragment);
                Intrinsics.checkNotNullParameter(navController, "<this>");
                x5.u_2 destination = navController.b.f();
                // Navigation happens only while destination.b.a equals R.id.newRecordFragment;
                // otherwise the click just updates the static selection state.
                if (destination != null && destination.b.a == R.id.newRecordFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putString("departmentUuid", null);
                    bundle.putLong("groupId", 0L);
                    bundle.putBoolean("withGroups", true);
                    navController.a(R.id.action_newRecordFragment_to_participantsSelectionFragment, bundle, null);
                }
                break;
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                RecordViewModel recordViewModel = this.fragment.getViewModel();
                i0_2 dialogEvent = recordViewModel.successState;
                // Checks run in order and the name check comes first, so at most one attention
                // dialog is posted per click.
                if (tj.n_2.e0(recordViewModel.recordName)) {
                    StringResolver stringResolver = AppBase.stringResolver;
                    String str2 = b4_2.C().a(R.string.attention);
                    String str3 = b4_2.C().a(R.string.meeting_input_record_name);
                    dialogEvent.j(new DialogData(str3, str2, 0, null, null, null, null, null, 1020));
                } else {
                    Collection collection = (Collection) recordViewModel.selectedParticipants.d();
                    // A null participant list counts as empty.
                    if (collection == null || collection.isEmpty()) {
                        StringResolver stringResolver = AppBase.stringResolver;
                        String str4 = b4_2.C().a(R.string.attention);
                        String str5 = b4_2.C().a(R.string.meeting_add_participamts);
                        dialogEvent.j(new DialogData(str5, str4, 0, null, null, null, null, null, 1020));
                    } else {
                        // MeetingRecordSync is launched in the view model's scope only when both
                        // checks pass.
                        wj.a0_2.x(ViewModelKt.getViewModelScope(recordViewModel), null, null, new MeetingRecordSync(recordViewModel, null), 3);
                    }
                }
                break;
        }
    }
}
