/*
 * Copies the brand field's text (kind 0) or the model field's text (any other kind) into the view
 * model after each edit, then revalidates that field. Only afterTextChanged does work: the before
 * and on-change callbacks and the private helpers have empty bodies.
 */
package applications.newcar;

import android.text.Editable;
import android.text.TextWatcher;

import support2.NullChecks;
import app.zalvevel.dispatch.EmptyLists;
import app.draberel.LayoutUtilsKt;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.new_car.NewCarFragment;

public final class NewCarTextWatcher implements TextWatcher {
	public final int kind;
	public final NewCarFragment fragment;

	public NewCarTextWatcher(NewCarFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	private final void beforeBrandChanged(int i2, int i3, int i4, CharSequence charSequence) {
	}

	private final void beforeModelChanged(int i2, int i3, int i4, CharSequence charSequence) {
	}

	private final void onBrandChanged(int i2, int i3, int i4, CharSequence charSequence) {
	}

	private final void onModelChanged(int i2, int i3, int i4, CharSequence charSequence) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		switch (this.kind) {
			case 0: {
				String obj;
				// A null editable counts as empty text.
				if (editable == null || (obj = editable.toString()) == null) {
					obj = "";
				}
				NewCarViewModel viewModel = this.fragment.getNewCarViewModel();
				// Nothing happens when the text equals the stored value, so writing the same text
				// again neither revalidates nor resets.
				if (!NullChecks.areEqual(viewModel.brand, obj)) {
					viewModel.brand = obj;
					viewModel.validateBrand();
					// Typing over a chosen brand drops the selection. pendingJob goes to
					// registerLifecycleHelper and resetEvent emits EmptyLists.value. Because
					// selectedItem is null afterwards, this reset runs once per selection.
					if (viewModel.selectedItem != null) {
						viewModel.selectedItem = null;
						LayoutUtilsKt.registerLifecycleHelper(viewModel.pendingJob);
						viewModel.resetEvent.j(EmptyLists.value);
					}
				}
				return;
			}
			default: {
				String obj2;
				if (editable == null || (obj2 = editable.toString()) == null) {
					obj2 = "";
				}
				NewCarViewModel viewModel2 = this.fragment.getNewCarViewModel();
				if (!NullChecks.areEqual(viewModel2.model, obj2)) {
					viewModel2.model = obj2;
					// The model has no selection state, so only the value and its error change.
					viewModel2.validateModel();
				}
				return;
			}
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
		int currentKind = this.kind;
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
		int currentKind = this.kind;
	}
}
