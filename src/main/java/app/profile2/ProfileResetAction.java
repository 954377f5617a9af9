package app.profile2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import wj.a0_2;

/**
 * No-argument action: type 0 starts requisites coroutine variant 2, any other type forgets the
 * requisites waiting to be uploaded.
 */
public final class ProfileResetAction implements kotlin.jvm.functions.Function0 {

    public final int type;

    public final ProfileViewModel viewModel;

    public ProfileResetAction(ProfileViewModel profileViewModel, int i3) {
        this.type = i3;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke() {
        int i3 = this.type;
        Unit unit = Unit.INSTANCE;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (i3) {
            case 0:
                a0_2.x(ViewModelKt.getViewModelScope(profileViewModel), null, null, new RequisitesCoroutine(profileViewModel, null, 2), 3);
                break;
            default:
                // With the bytes cleared, nothing from the previous requisites request is left
                // stored.
                profileViewModel.requisitesData = null;
                break;
        }
        return unit;
    }
}
