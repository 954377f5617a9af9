/*
 * Handles clicks on the meeting-record screen's buttons, with one listener instance per button
 * selected by kind. Every branch first logs the click under the screen tag. It then does one of
 * four things: opens CreateMeetingRecordActivity for the current record id, launches a coroutine
 * in the view model's scope, posts to the view model's messageLive, or posts a confirmation dialog
 * to updateState. The fragment must already be able to supply its view model and navigation
 * arguments when a click arrives.
 */
package app.meeting.sync;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.draberel.LayoutUtilsKt;
import app.di2.AppBase;
import app.flow2.DialogData;
import app.ui.helpers.UiHelpers;

import com.google.android.gms.internal.measurement.b4_2;

import java.time.format.DateTimeFormatter;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;
import ru.zalvevel.slp.helper.StringResolver;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRecordClickListener implements View.OnClickListener {

    // Selects which button this listener handles.
    public final int kind;

    public final ConfirmRecordFragment fragment;

    /**
     * Kinds 0 to 3 each pick their own branch below, and any other value runs the last branch.
     */
    public ConfirmRecordClickListener(ConfirmRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ConfirmRecordFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "MeetingRecordFr");
                int companionId = CreateMeetingRecordActivity.COMPANION_ID;
                Activity activity = fragment.requireActivity();
                // The record id comes from the fragment's navigation arguments. It travels as the
                // "recordId" extra, so the editing activity opens the same record shown here.
                long recordId = ((ConfirmRecordFragmentArgs) fragment.stateViewModel.getValue()).recordId;
                Intent intent = new Intent(activity, CreateMeetingRecordActivity.class);
                intent.putExtra("recordId", recordId);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "MeetingRecordFr");
                ConfirmRecordViewModel viewModel = fragment.getConfirmRecordViewModel();
                // The coroutine runs in the view model's scope, so it outlives this view but is
                // cancelled when the view model is cleared.
                wj.a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncStepsCoroutine(viewModel, null, 3), 3);
                return;
            }
            case 2: {
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "MeetingRecordFr");
                // This is the same call the system back handler in ConfirmRecordHandler makes, so
                // this button and the back key act alike.
                LayoutUtilsKt.registerLifecycleHelper(fragment.getConfirmRecordViewModel().messageLive);
                return;
            }
            case 3: {
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "MeetingRecordFr");
                ConfirmRecordViewModel viewModel = fragment.getConfirmRecordViewModel();
                i0_2 dialogLive = viewModel.updateState;
                StringResolver resolver = AppBase.appHelper;
                String title = b4_2.C().a(R.string.attention);
                String message = b4_2.C().a(R.string.meeting_confirm_message);
                // The dialog carries MeetingInitAction(viewModel, 2). The next branch differs only
                // in its message text and in passing 0 instead.
                dialogLive.j(new DialogData(message, title, 0, null, null, null, new MeetingInitAction(viewModel, 2), null, 892));
                return;
            }
            default: {
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "MeetingRecordFr");
                ConfirmRecordViewModel viewModel = fragment.getConfirmRecordViewModel();
                i0_2 dialogLive = viewModel.updateState;
                StringResolver resolver = AppBase.appHelper;
                String title = b4_2.C().a(R.string.attention);
                String message = b4_2.C().a(R.string.meeting_decline_message);
                dialogLive.j(new DialogData(message, title, 0, null, null, null, new MeetingInitAction(viewModel, 0), null, 892));
                return;
            }
        }
    }
}
