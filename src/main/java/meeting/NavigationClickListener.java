/*
 * Click handler for CreateMeetingRecordActivity whose target screen depends on the index given at
 * construction: 0 is rooms, 1 is records, and any other index is groups. Each branch first hides
 * the soft keyboard using the clicked view's window token. It then reads the current back-stack
 * entry from getNavController().b.f() and compares that entry's destination id with the target
 * before calling the nav controller.
 */
package meeting;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;

import app.ui.helpers.UiHelpers;

import x5.u_2;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final CreateMeetingRecordActivity activity;

    public NavigationClickListener(CreateMeetingRecordActivity createMeetingRecordActivity, int i) {
        this.index = i;
        this.activity = createMeetingRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CreateMeetingRecordActivity createMeetingRecordActivity = this.activity;
        switch (i) {
            case 0:
                int roomsMarker = CreateMeetingRecordActivity.INIT_MARKER;
                // checkNotNull throws when view is null, because its window token is needed on the
                // next line.
                Intrinsics.checkNotNull(view);
                createMeetingRecordActivity.getInputManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
                u_2 currentEntry = createMeetingRecordActivity.getNavController().b.f();
                // A null entry is treated like any screen other than rooms, so c(roomsFragment,
                // false) is called. When rooms is already current, nothing happens.
                if (currentEntry == null || currentEntry.b.a != R.id.roomsFragment) {
                    createMeetingRecordActivity.getNavController().c(R.id.roomsFragment, false);
                    return;
                }
                return;
            case 1:
                int recordsMarker = CreateMeetingRecordActivity.INIT_MARKER;
                Intrinsics.checkNotNull(view);
                createMeetingRecordActivity.getInputManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
                u_2 recordsEntry = createMeetingRecordActivity.getNavController().b.f();
                // Unlike index 0, this branch does not tolerate a null entry. Intrinsics.checkNotNull is applied to
                // it before its destination id is read.
                Intrinsics.checkNotNull(recordsEntry);
                int recordsDestinationId = recordsEntry.b.a;
                // Tracing the cases: from groupsFragment, c(roomsFragment, false) runs and then
                // the rooms-to-records action; from roomsFragment only the action runs; from
                // recordsFragment nothing runs.
                if (recordsDestinationId != R.id.recordsFragment) {
                    // go back to the rooms screen first, the action starts from there
                    if (recordsDestinationId != R.id.roomsFragment) {
                        createMeetingRecordActivity.getNavController().c(R.id.roomsFragment, false);
                    }
                    createMeetingRecordActivity.getNavController().a(R.id.action_roomsFragment_to_recordsFragment, null, null);
                    return;
                }
                return;
            // Mirrors case 1 with groupsFragment and the rooms-to-groups action. Index 2, higher
            // indices and negatives all land here.
            default:
                int groupsMarker = CreateMeetingRecordActivity.INIT_MARKER;
                Intrinsics.checkNotNull(view);
                createMeetingRecordActivity.getInputManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
                u_2 groupsEntry = createMeetingRecordActivity.getNavController().b.f();
                Intrinsics.checkNotNull(groupsEntry);
                int groupsDestinationId = groupsEntry.b.a;
                if (groupsDestinationId != R.id.groupsFragment) {
                    if (groupsDestinationId != R.id.roomsFragment) {
                        createMeetingRecordActivity.getNavController().c(R.id.roomsFragment, false);
                    }
                    createMeetingRecordActivity.getNavController().a(R.id.action_roomsFragment_to_groupsFragment, null, null);
                    return;
                }
                return;
        }
    }
}
