/*
 * Copies the text of two input fields into the view model after each edit: purpose for kind 0 and
 * place for any other kind. The before and during-change callbacks do nothing for either kind.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import support2.NullChecks;

import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment;

public final class CreateLeaveTextWatcher implements TextWatcher {
    public final int kind;
    public final CreateLeaveCompanyFragment fragment;

    public CreateLeaveTextWatcher(CreateLeaveCompanyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (kind) {
            case 0: {
                final CreateLeaveViewModel vm = fragment.getViewModel();
                String text;
                // A null Editable, or a null toString result, becomes the empty string, the same
                // as the view model's initial value. So these fields are never set to null here,
                // and the click handler's blank checks see an empty string instead.
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                if (!NullChecks.areEqual(vm.purpose, text)) {
                    vm.purpose = text;
                }
                break;
            }
            default: {
                final CreateLeaveViewModel vm = fragment.getViewModel();
                String text;
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                if (!NullChecks.areEqual(vm.place, text)) {
                    vm.place = text;
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence sequence, int start, int count, int after) {
        switch (kind) {
            case 0: {
                break;
            }
            default: break;
        }
    }

    @Override
    public final void onTextChanged(final CharSequence sequence, int start, int before, int count) {
        switch (kind) {
            case 0: {
                break;
            }
            default: break;
        }
    }
}
