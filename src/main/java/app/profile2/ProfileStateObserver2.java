/*
 * Writes incoming values into the profile view model's state, with one role per type. Profile
 * results are stored, the loading and address flags are raised, errors are handled, and the
 * employee value is set or cleared. Types 1, 5 and 6 raise the flags that ProfileFlagResetter
 * lowers.
 */
package app.profile2;

import androidx.lifecycle.i0_2;

import app.profile.Profile;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStateObserver2 implements kotlin.jvm.functions.Function1 {

    public final int type;

    public final ProfileViewModel viewModel;

    public ProfileStateObserver2(ProfileViewModel profileViewModel, int i3) {
        this.type = i3;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i3 = this.type;
        Unit unit = Unit.INSTANCE;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (i3) {
            case 0:
                Profile profile = (Profile) obj;
                i0_2 profileState = profileViewModel.profileState;
                // Publish only when the profile actually changed
                if (!Intrinsics.areEqual(profileState.d(), profile)) {
                    profileState.j(profile);
                }
                break;
            case 1:
                profileViewModel.loadingState.setValue(Boolean.TRUE);
                break;
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNull(th);
                // After handleError the profile is cleared, so observers see null; type 4 handles
                // the error but keeps the current profile.
                profileViewModel.handleError(th, false, true);
                profileViewModel.profileState.setValue(null);
                break;
            case 3:
                // Unlike type 0, this stores the profile even when it equals the current value.
                profileViewModel.profileState.setValue((Profile) obj);
                break;
            case 4:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNull(th2);
                profileViewModel.handleError(th2, false, true);
                break;
            case 5:
                // This sets the same flag as type 1, but through j rather than setValue;
                // ProfileFlagResetter pairs its two writes the same way.
                profileViewModel.loadingState.j(Boolean.TRUE);
                break;
            case 6:
                profileViewModel.addressesState.setValue(Boolean.TRUE);
                break;
            case 7:
                profileViewModel.employeeState.j(null);
                break;
            // Type 7 clears the employee value, while every higher type casts its input to Integer
            // and stores it.
            default:
                profileViewModel.employeeState.j((Integer) obj);
                break;
        }
        return unit;
    }
}
