/*
 * Handles clicks for RoomsFragment. It logs the tapped view under the fragment's tag, then calls
 * RoomsFragment.toggleSearchBar with the stored view and the LogoutUseCase held in the binding
 * field.
 */
package app.meeting3;

import android.view.View;

import app.ui.helpers.UiHelpers;
import logout.LogoutUseCase;
import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;
import support2.NullChecks;

public final class RoomsButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomsFragment fragment;
    public final View view;
    public final LogoutUseCase binding;

    public RoomsButtonClickListener(RoomsFragment roomsFragment, View view, LogoutUseCase logoutUseCase, int i2) {
        this.kind = i2;
        this.fragment = roomsFragment;
        this.view = view;
        this.binding = logoutUseCase;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and the default branch run identical steps, so the kind value never changes the
        // outcome here.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                RoomsFragment.toggleSearchBar(this.view, this.binding);
                break;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, this.fragment.tag);
                RoomsFragment.toggleSearchBar(this.view, this.binding);
                break;
        }
    }
}
