/*
 * Handles clicks on the car pass screen, with the type fixed at construction choosing the action.
 * Type 0 logs the click, then passes the fragment through com.bumptech.glide.e_2.k to
 * popBackStackIfCurrent together with the createCarPassFragment destination id. Any other type
 * validates the whole form through the fragment's view model. Brand and model go through their
 * validators and the car number is checked by length, each writing its own error LiveData. The
 * result is either a generic error dialog or a confirmation dialog.
 */
package app.ui.base;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.di2.AppBase;

import com.google.android.gms.internal.measurement.b4_2;

import app.flow2.DialogData;

import app.ui.helpers.UiHelpers;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_car_pass.CreateCarPassFragment;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

public final class CreateCarPassClickListener implements View.OnClickListener {

    public final int type;
    public final CreateCarPassFragment fragment;

    public CreateCarPassClickListener(CreateCarPassFragment createCarPassFragment, int i) {
        this.type = i;
        this.fragment = createCarPassFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        CreateCarPassFragment createCarPassFragment = this.fragment;
        switch (type) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateCarPassFr");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(createCarPassFragment), R.id.createCarPassFragment);
                break;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateCarPassFr");
                CreateCarPassViewModel viewModel = createCarPassFragment.getCarPassViewModel();
                // Both validators run before the combined check, so every field's error text is
                // refreshed even when an earlier field already fails. Short-circuiting these calls
                // would leave stale errors on screen.
                boolean brandValid = viewModel.isBrandValid();
                boolean modelValid = viewModel.isModelValid();
                MutableLiveData mutableLiveData = viewModel.carNumberError;
                String carNumberErrorText;
                // The car number needs at least 8 characters, counted after the text callback
                // strips spaces. For example, "A 123 BC 7" is stored as "A123BC7", which has
                // length 7 and fails.
                if (viewModel.carNumber.length() < 8) {
                    StringResolver stringResolver = AppBase.appHelper;
                    carNumberErrorText = b4_2.C().a(R.string.applications_car_number_short);
                } else {
                    carNumberErrorText = null;
                }
                mutableLiveData.setValue(carNumberErrorText);
                // Validity is read back from the LiveData just set, the same way the view model's
                // validators decide.
                boolean numberValid = mutableLiveData.getValue() == null;
                if (!brandValid || !modelValid || !numberValid) {
                    MutableLiveData alertState = viewModel.successState;
                    StringResolver stringResolver = AppBase.appHelper;
                    // One invalid field is enough for a single generic error dialog, posted to
                    // successState, and no confirmation is asked.
                    alertState.setValue(new DialogData(b4_2.C().a(R.string.applications_fields_error), b4_2.C().a(R.string.error), 0, null, null, null, null, null, 1020));
                    break;
                } else {
                    // A yes/no question, whose yes reaches the view model's onDataChanged with code 1.
                    MutableLiveData mutableLiveData2 = viewModel.updateState;
                    StringResolver stringResolver = AppBase.appHelper;
                    mutableLiveData2.setValue(new DialogData(b4_2.C().a(R.string.applications_car_pass_confirmation), b4_2.C().a(R.string.attention), 1, null, b4_2.C().a(R.string.applications_yes_create), b4_2.C().a(R.string.cancel), null, null, 936));
                    break;
                }
        }
    }
}
