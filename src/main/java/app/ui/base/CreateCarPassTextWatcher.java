/*
 * Copies the brand or model field's text into the view model after each edit: type 0 handles the
 * brand and any other value handles the model. Only afterTextChanged does work. The before and
 * on-change callbacks switch on type with no cases, and the four private ignore methods are empty.
 * A changed value is stored and its validator rerun, which updates the matching error LiveData. A
 * changed brand also drops the selected brand, empties the model suggestions and fires the
 * clear-model event, so models from the old brand are no longer offered.
 */
package app.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

import app.draberel.LayoutUtilsKt;

import app.zalvevel.dispatch.EmptyLists;

import ru.zalvevel.corpapp.feature.applications.create_car_pass.CreateCarPassFragment;

import support2.NullChecks;

public final class CreateCarPassTextWatcher implements TextWatcher {

    public final int type;
    public final CreateCarPassFragment fragment;

    public CreateCarPassTextWatcher(CreateCarPassFragment createCarPassFragment, int i) {
        this.type = i;
        this.fragment = createCarPassFragment;
    }

    private final void ignoreFirstChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreFourthChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreSecondChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreThirdChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String strObj;
        String strObj2;
        switch (this.type) {
            case 0:
                // A null Editable is treated as empty text, so the view model field never becomes
                // null.
                if (editable == null || (strObj = editable.toString()) == null) {
                    strObj = "";
                }
                CreateCarPassViewModel viewModel = this.fragment.getCarPassViewModel();
                // Unchanged text is skipped. Otherwise setting the same value again would
                // revalidate and, for the brand, clear the selection.
                if (!NullChecks.areEqual(viewModel.brand, strObj)) {
                    viewModel.brand = strObj;
                    // The boolean result is ignored; the call is made only to set or clear
                    // brandError.
                    viewModel.isBrandValid();
                    // The reset runs only when a brand had been selected. Typing without a prior
                    // selection leaves the model list untouched.
                    if (viewModel.selectedBrand != null) {
                        viewModel.selectedBrand = null;
                        LayoutUtilsKt.registerLifecycleHelper(viewModel.clearModelEvent);
                        viewModel.models.setValue(EmptyLists.EMPTY);
                    }
                    break;
                }
                break;
            default:
                if (editable == null || (strObj2 = editable.toString()) == null) {
                    strObj2 = "";
                }
                CreateCarPassViewModel viewModel2 = this.fragment.getCarPassViewModel();
                if (!NullChecks.areEqual(viewModel2.model, strObj2)) {
                    viewModel2.model = strObj2;
                    viewModel2.isModelValid();
                    break;
                }
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
        }
    }
}
