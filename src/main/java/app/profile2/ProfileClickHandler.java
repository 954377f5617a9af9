/*
 * Dispatches clicks on the profile screen's controls. All types share one fragment, and the type
 * picks which view-model call or navigation runs. Each branch first requires a non-null view and
 * logs the click under the "ProfileFr" tag before it acts. Branches that use the view model fetch
 * it from the fragment at click time.
 */
package app.profile2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.feature.profile.ProfileFragment;
import ru.zalvevel.slp.helper.OneShotValue;

import ixnorex.PhotoGallery;

import app.ui.helpers.UiHelpers;

import app.util2.AppUtilsKt;

import wj.a0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickHandler implements View.OnClickListener {

    public final int type;

    public final ProfileFragment fragment;

    public ProfileClickHandler(ProfileFragment profileFragment, int i3) {
        this.type = i3;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ProfileFr");
                ProfileViewModel viewModel = this.fragment.getViewModel();
                // The loading flag is raised before loadProfile starts, so it is already set while
                // the request runs.
                viewModel.loadingState.setValue(Boolean.TRUE);
                viewModel.loadProfile();
                break;
            }
            case 1: {
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ProfileFr");
                String baseUrl = EmployeesApi.Companion.getBASE_URL();
                ProfileFragment profileFragment = this.fragment;
                UserStorage userStorage = profileFragment.userStorage;
                if (userStorage == null) {
                    // throwUninitializedPropertyAccessException always throws; the throw null
                    // after it only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("userStorage");
                    throw null;
                }
                // The photo URL is built from the API base URL, "photo/", the stored user barcode
                // and ".jpg", in that order.
                String photoUrl = e1.j1_2.h(baseUrl, "photo/", userStorage.getUserBarcode(), ".jpg");
                PhotoGallery.startPhotoGalleryActivity$default(profileFragment.T(), ed.b_2.Q(photoUrl), null, 0, 252);
                break;
            }
            case 2:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ProfileFr");
                this.fragment.getViewModel().loadEmployee();
                break;
            case 3:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ProfileFr");
                // Passes the change-address action together with the profile destination id; type
                // 4 does the same for the change-email screen.
                AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.action_profileFragment_to_changeAddressFragment, R.id.profileFragment);
                break;
            case 4:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ProfileFr");
                AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.action_profileFragment_to_changeEmailFragment, R.id.profileFragment);
                break;
            case 5: {
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ProfileFr");
                ProfileViewModel viewModel = this.fragment.getViewModel();
                String str = viewModel.requisitesFileName;
                // A file name the view model already holds is posted straight to requisitesState
                // as a one-shot value. The requisites coroutine is launched, in variant 0, only
                // when there is no such name.
                if (str != null) {
                    viewModel.requisitesState.j(new OneShotValue(str));
                    break;
                } else {
                    a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new RequisitesCoroutine(viewModel, null, 0), 3);
                    break;
                }
            }
            case 6:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ProfileFr");
                q8.j_2.F(this.fragment.getViewModel().successEvent);
                break;
            case 7: {
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ProfileFr");
                ProfileViewModel viewModel = this.fragment.getViewModel();
                // Vaccines load on the view model's scope, so the work is tied to the view model's
                // lifetime rather than the fragment's.
                a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadVaccinesCoroutine(viewModel, null), 3);
                break;
            }
            case 8: {
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ProfileFr");
                ProfileViewModel viewModel = this.fragment.getViewModel();
                // This is variant 3 of the same requisites coroutine that type 5 launches with
                // variant 0.
                a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new RequisitesCoroutine(viewModel, null, 3), 3);
                break;
            }
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ProfileFr");
                // Any type above 8 pops the back stack, passing the profile destination id.
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.profileFragment);
                break;
        }
    }
}
