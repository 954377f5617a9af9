/*
 * Handles clicks from RoomsFragment by kind, and each branch first logs the view under the
 * fragment's tag. Kind 0 goes back, kind 1 reloads the data through the view model, and any other
 * kind opens a text input dialog for a new room name. The name typed there goes to
 * RoomsFragmentCallback with kind 1.
 */
package app.meeting3;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.helpers.UiHelpers;
import app.coroutines.CoroutineLauncher;
import app.dialogs.DialogHelper;
import fragments.HostActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;
import support2.NullChecks;

public final class RoomsClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomsFragment fragment;

    public RoomsClickListener(RoomsFragment roomsFragment, int i2) {
        this.kind = i2;
        this.fragment = roomsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                // parentPlace is 0 when the argument was absent, since that is fromBundle's
                // default; that case finishes the host activity, while any other id navigates up
                // one level through the fragment's navigation controller.
                if (((RoomsFragmentArgs) this.fragment.roomSelectionVm.getValue()).parentPlace == 0L) {
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    com.bumptech.glide.e_2.k(this.fragment).controller.navigateUp();
                }
                break;
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                RoomsViewModel viewModel = this.fragment.getRoomsViewModel();
                // Launches a RefreshMeetingsJob in MODE_LOAD_FULL on the view model's scope, the
                // same mode the view model's constructor picks when its cached lists are empty.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshMeetingsJob(viewModel, RefreshMeetingsJob.MODE_LOAD_FULL), 3);
                break;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                Activity hostActivity = this.fragment.getActivity();
                // With no attached activity, the click is logged and nothing else happens.
                if (hostActivity != null) {
                    DialogHelper.showInputDialog(hostActivity, null, this.fragment.getString(R.string.meeting_input_new_room), new RoomsFragmentCallback(this.fragment, 1));
                    break;
                }
                break;
        }
    }
}
