package app.profile2;

/**
 * Lowers loading flags: types 0 (profile) and 1 (requisites) the root progress (loadingState),
 * any other type the vacation progress (addressesState).
 */
public final class ProfileFlagResetter implements bi.a_2 {

    public final int type;

    public final ProfileViewModel viewModel;

    public ProfileFlagResetter(ProfileViewModel profileViewModel, int i3) {
        this.type = i3;
        this.viewModel = profileViewModel;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.viewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 1:
                this.viewModel.loadingState.j(Boolean.FALSE);
                return;
            default:
                this.viewModel.addressesState.setValue(Boolean.FALSE);
                return;
        }
    }
}
