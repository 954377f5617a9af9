/*
 * Handles clicks on the participants selection screen by type. Type 0 repeats a call while the top
 * back stack entry is a participants selection destination, and any other type makes that call
 * once; both log the click under the fragment's tag first.
 */
package app.coroutines2;

import android.view.View;

import app.base.ui.BaseFragment;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment;

import x5.y_2;

public final class ParticipantsClickListener implements View.OnClickListener {
    public final int type;
    public final ParticipantsSelectionFragment fragment;

    public ParticipantsClickListener(ParticipantsSelectionFragment participantsSelectionFragment, int i) {
        this.type = i;
        this.fragment = participantsSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BaseFragment participantsSelectionFragment = this.fragment;
                UiHelpers.logViewClick(view, participantsSelectionFragment.tag);
                y_2 navController = com.bumptech.glide.e_2.k(participantsSelectionFragment);
                // Pop every participants selection screen on top of the back stack
                while (true) {
                    x5.u_2 backStackEntry = navController.b.f();
                    // The entry is read again on each pass, after the call below, so with three
                    // selection entries on top the loop calls it three times and exits on the
                    // fourth check; an empty stack also ends it.
                    if (backStackEntry == null || backStackEntry.b.a != R.id.participantsSelectionFragment) {
                        return;
                    }
                    com.bumptech.glide.e_2.k(participantsSelectionFragment).b();
                }
            }
            default: {
                BaseFragment participantsSelectionFragment2 = this.fragment;
                UiHelpers.logViewClick(view, participantsSelectionFragment2.tag);
                com.bumptech.glide.e_2.k(participantsSelectionFragment2).b();
                return;
            }
        }
    }
}
