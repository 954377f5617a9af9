/*
 * Keeps the overtime view model's free-text fields in step with two text inputs of
 * CreateOvertimeFragment. Kind 0 copies the text into dateText and calls selectedDate.j(null); any
 * other kind copies it into timeText and calls errorMessage2.j(null). Only afterTextChanged acts:
 * the other two TextWatcher callbacks switch on kind with no cases and return.
 */
package app.di;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.feature.applications.create_overtime.CreateOvertimeFragment;

public final class OvertimeTextWatcher implements TextWatcher {

    public final int kind;
    public final CreateOvertimeFragment fragment;

    public OvertimeTextWatcher(CreateOvertimeFragment createOvertimeFragment, int i2) {
        this.kind = i2;
        this.fragment = createOvertimeFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence value, int start, int count, int after) {
        switch (this.kind) {
        }
    }

    private void onTextChangedIgnored(int start, int before, int count, CharSequence sequence) {
    }

    private void beforeTextChangedIgnored(int start, int before, int count, CharSequence sequence) {
    }

    private void onTextChangedUnused(int start, int before, int count, CharSequence sequence) {
    }

    private void beforeTextChangedUnused(int start, int before, int count, CharSequence sequence) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                String valueOf;
                // The view model is fetched from the fragment on every change rather than held
                // here, so the watcher follows whatever instance the fragment returns.
                CreateApplicationViewModel value = this.fragment.getOvertimeViewModel();
                // A null Editable, or a null toString result, becomes the empty string, so
                // dateText is never set to null here.
                if (editable == null || (valueOf = editable.toString()) == null) {
                    valueOf = "";
                }
                // Typing the same text again changes nothing, so selectedDate.j(null) runs only
                // when the stored text differs.
                if (!Intrinsics.areEqual(value.dateText, valueOf)) {
                    value.dateText = valueOf;
                    value.selectedDate.j(null);
                    return;
                }
                return;
            // Kind 1 and every other value except 0 land here and watch the time text.
            default:
                String valueOf2;
                CreateApplicationViewModel value2 = this.fragment.getOvertimeViewModel();
                if (editable == null || (valueOf2 = editable.toString()) == null) {
                    valueOf2 = "";
                }
                if (!Intrinsics.areEqual(value2.timeText, valueOf2)) {
                    value2.timeText = valueOf2;
                    value2.errorMessage2.j(null);
                    return;
                }
                return;
        }
    }
}
