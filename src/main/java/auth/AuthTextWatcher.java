/*
 * Copies edits in the phone field (`which` 0) or the code field (any other value) into the view
 * model and recomputes the flags derived from them. All the work happens in afterTextChanged; the
 * before and during callbacks do nothing.
 */
package auth;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import helpers.PhoneFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTextWatcher implements TextWatcher {

    public final int which;

    public final AuthFragment fragment;

    public AuthTextWatcher(AuthFragment authFragment, int i2) {
        this.which = i2;
        this.fragment = authFragment;
    }

    private final void beforePhoneTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeCodeTextChanged(int start, int count, int after, CharSequence text) {}

    private final void onPhoneTextChanged(int start, int before, int count, CharSequence text) {}

    private final void onCodeTextChanged(int start, int before, int count, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.which) {
            case 0: {
                AuthViewModel viewModel = this.fragment.getViewModel();
                String text = String.valueOf(editable);
                MutableLiveData phone = viewModel.phone;
                // The equality guard stops a loop: AuthViewUpdater writes this value back into the
                // EditText, which fires this watcher again, and that second pass finds the text
                // unchanged and stops.
                if (!Intrinsics.areEqual(phone.getValue(), text)) {
                    phone.setValue(text);
                    MutableLiveData ready = viewModel.errorState;
                    String digits = PhoneFormatter.extractDigits(text);
                    // True only when there are 11 digits and a birthday is set. Every real phone
                    // change also resets birthdayState to false.
                    ready.setValue(digits.length() == 11 && viewModel.birthday.getValue() != null);
                    viewModel.birthdayState.setValue(Boolean.FALSE);
                }
                break;
            }
            default: {
                AuthViewModel viewModel = this.fragment.getViewModel();
                String text = String.valueOf(editable);
                MutableLiveData code = viewModel.code;
                if (!Intrinsics.areEqual(code.getValue(), text)) {
                    code.setValue(text);
                    // Set true for codes longer than 4 characters: "12345" gives true and "1234"
                    // gives false. Every code change also resets loading to false.
                    viewModel.resendState.setValue(text.length() > 4);
                    viewModel.loading.setValue(Boolean.FALSE);
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        switch (this.which) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        switch (this.which) {
        }
    }
}
