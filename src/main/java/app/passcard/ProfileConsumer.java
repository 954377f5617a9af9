/*
 * Callback that receives a Profile and posts it to the view model's profile live data. Kind 0
 * stops there, and any other kind then calls refresh(false), so a stored profile is followed by a
 * quiet reload.
 */
package app.passcard;

import app.profile.Profile;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProfileConsumer implements Function1 {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileConsumer(ProfileViewModel profileViewModel, int i) {
        this.kind = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Profile profile = (Profile) obj;
        switch (i) {
            case 0:
                this.viewModel.profileLiveData.j(profile);
                break;
            default:
                ProfileViewModel profileViewModel = this.viewModel;
                profileViewModel.profileLiveData.j(profile);
                profileViewModel.refresh(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
