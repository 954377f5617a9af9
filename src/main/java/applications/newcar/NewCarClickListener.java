/*
 * Handles the two buttons of the new-car form. Kind 0 logs the click and navigates back. Any other
 * kind validates brand, model and number on the view model, then either launches the save task or
 * posts a generic error dialog to successState.
 */
package applications.newcar;

import android.view.View;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import support2.NullChecks;

import com.google.android.gms.internal.measurement.b4_2;

import app.coroutines.SuspendingTask;
import coroutines.BlockingRunner;
import app.di2.AppBase;
import app.flow2.DialogData;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.new_car.NewCarFragment;
import ru.zalvevel.slp.helper.StringResolver;

import app.ui.helpers.UiHelpers;

public final class NewCarClickListener implements View.OnClickListener {
	public final int kind;
	public final NewCarFragment fragment;

	public NewCarClickListener(NewCarFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				NullChecks.checkNotNullView(view, "view");
				UiHelpers.logViewClick(view, this.fragment.tag);
				com.bumptech.glide.e_2.k(this.fragment).b();
				return;
			default:
				NullChecks.checkNotNullView(view, "view");
				UiHelpers.logViewClick(view, this.fragment.tag);
				NewCarViewModel viewModel = this.fragment.getNewCarViewModel();
				// Both validators run into separate variables before the combined check, so
				// neither is short-circuited and every field shows its own error at once.
				boolean validateBrand = viewModel.validateBrand();
				boolean validateModel = viewModel.validateModel();
				i0_2 numberError = viewModel.numberError;
				String numberMessage;
				// A number shorter than 8 characters gets the short-number message. For example,
				// "AB123CD" has 7 characters and fails, while 8 or more clears the error.
				// NewCarEventObserver has already removed spaces, so they do not count.
				if (viewModel.number.length() < 8) {
					StringResolver resolver = AppBase.stringResolver;
					numberMessage = b4_2.C().getString(R.string.applications_car_number_short);
				} else {
					numberMessage = null;
				}
				numberError.j(numberMessage);
				// Validity is read back from the live data just set, in the same way the brand and
				// model validators report theirs.
				boolean numberValid = numberError.d() == null;
				if (validateBrand && validateModel && numberValid) {
					// The save task is started in the view model's own coroutine scope, not the
					// fragment's.
					BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendingTask(viewModel, null, 10), 3);
				} else {
					i0_2 dialogState = viewModel.successState;
					StringResolver resolver = AppBase.stringResolver;
					String title = b4_2.C().getString(R.string.error);
					String message = b4_2.C().getString(R.string.applications_fields_error);
					// Any failing field leads to one dialog with a title and message from
					// resources, shown in addition to the per-field errors posted above.
					dialogState.j(new DialogData(message, title, 0, null, null, null, null, null, 1020));
				}
				return;
		}
	}
}
