/*
 * Rx Action whose kind picks the step: kind 0 marks the profile as loading and starts a refresh
 * that reports errors, and any other kind clears the loading flag.
 */
package app.passcard;

import io.reactivex.functions.Action;

public final class ProfileAction implements Action {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileAction(ProfileViewModel profileViewModel, int i) {
        this.kind = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (i) {
            case 0:
                profileViewModel.loadingLiveData.j(Boolean.TRUE);
                profileViewModel.refresh(true);
                return;
            default:
                profileViewModel.loadingLiveData.j(Boolean.FALSE);
                return;
        }
    }
}
