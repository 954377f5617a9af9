package app.profile2;

/**
 * Lowers loading flags: type 0 vaccines, 1 requisites, any other type addresses.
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
                this.viewModel.vaccinesState.setValue(Boolean.FALSE);
                return;
            case 1:
                this.viewModel.requisitesLoading.j(Boolean.FALSE);
                return;
            default:
                this.viewModel.addressesState.setValue(Boolean.FALSE);
                return;
        }
    }
}
