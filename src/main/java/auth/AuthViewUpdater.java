/*
 * Writes view-model values back into the auth views, with `which` choosing the branch. Branches 0
 * and 1 enable btn_send and btn_confirm, 2 and 3 fill the phone and code fields, and 4 and the
 * default show or hide the phone and code error state. Each branch first compares the view's
 * current state with the incoming value and acts only on a difference. That way repeated emissions
 * neither log again nor move the cursor, and text written here does not bounce back endlessly
 * through AuthTextWatcher.
 */
package auth;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import binding.AuthFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;

public final class AuthViewUpdater implements Function1 {

    public final int which;

    public final AuthFragmentBinding binding;

    public AuthViewUpdater(AuthFragmentBinding authFragmentBinding, int i2) {
        this.which = i2;
        this.binding = authFragmentBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                Boolean enabled = (Boolean) obj;
                AuthFragmentBinding authFragmentBinding = this.binding;
                // The button's current enabled state is compared with the incoming value, so the
                // log line and setEnabled run only when the state actually flips.
                if (!Boolean.valueOf(((MaterialButton) authFragmentBinding.btnSend).isEnabled()).equals(enabled)) {
                    Logger logger = LogProvider.logger;
                    logger.tag("AuthFragment");
                    logger.log("btn_send setEnabled(" + enabled + ")");
                    MaterialButton materialButton = (MaterialButton) authFragmentBinding.btnSend;
                    materialButton.setEnabled(enabled.booleanValue());
                }
                return Unit.INSTANCE;
            case 1:
                Boolean enabled2 = (Boolean) obj;
                AuthFragmentBinding authFragmentBinding2 = this.binding;
                if (!Boolean.valueOf(((MaterialButton) authFragmentBinding2.btnConfirm).isEnabled()).equals(enabled2)) {
                    Logger logger2 = LogProvider.logger;
                    logger2.tag("AuthFragment");
                    logger2.log("btn_confirm setEnabled(" + enabled2 + ")");
                    MaterialButton materialButton2 = (MaterialButton) authFragmentBinding2.btnConfirm;
                    materialButton2.setEnabled(enabled2.booleanValue());
                }
                return Unit.INSTANCE;
            case 2:
                String text = (String) obj;
                EditText editText = (EditText) this.binding.etPhone;
                // setText resets the caret, so it is placed at the end of the new text; a null
                // value leaves the caret at 0.
                if (!Intrinsics.areEqual(editText.getText().toString(), text)) {
                    editText.setText(text);
                    editText.setSelection(text != null ? text.length() : 0);
                }
                return Unit.INSTANCE;
            case 3:
                String code = (String) obj;
                EditText editText2 = (EditText) this.binding.etCode;
                // Same guard as the phone field: unchanged code text is not rewritten, which keeps
                // the caret where the user put it.
                if (!Intrinsics.areEqual(editText2.getText().toString(), code)) {
                    editText2.setText(code);
                    editText2.setSelection(code.length());
                }
                return Unit.INSTANCE;
            case 4:
                Boolean error = (Boolean) obj;
                AuthFragmentBinding authFragmentBinding3 = this.binding;
                // The label counts as shown only when its visibility is 0 (View.VISIBLE). True
                // shows tvPhoneError and switches the field to the error background; false hides
                // it with 8 (View.GONE) and restores the normal background.
                if (!Boolean.valueOf(((TextView) authFragmentBinding3.tvPhoneError).getVisibility() == 0).equals(error)) {
                    Logger logger3 = LogProvider.logger;
                    logger3.tag("AuthFragment");
                    logger3.log("phoneError showed: " + error);
                    EditText phone = (EditText) authFragmentBinding3.etPhone;
                    TextView textView = (TextView) authFragmentBinding3.tvPhoneError;
                    textView.setVisibility(error.booleanValue() ? 0 : 8);
                    phone.setBackgroundResource(error.booleanValue() ? R.drawable.auth_bg_et_error_on_primary : R.drawable.auth_bg_et_on_primary);
                }
                return Unit.INSTANCE;
            // Covers 5 and any other value: the same show-or-hide logic as branch 4, applied to
            // tvCodeError and the code field.
            default:
                Boolean error2 = (Boolean) obj;
                AuthFragmentBinding authFragmentBinding4 = this.binding;
                if (!Boolean.valueOf(((TextView) authFragmentBinding4.tvCodeError).getVisibility() == 0).equals(error2)) {
                    Logger logger4 = LogProvider.logger;
                    logger4.tag("AuthFragment");
                    logger4.log("codeError showed: " + error2);
                    EditText codeField = (EditText) authFragmentBinding4.etCode;
                    TextView textView2 = (TextView) authFragmentBinding4.tvCodeError;
                    textView2.setVisibility(error2.booleanValue() ? 0 : 8);
                    codeField.setBackgroundResource(error2.booleanValue() ? R.drawable.auth_bg_et_error_on_primary : R.drawable.auth_bg_et_on_primary);
                }
                return Unit.INSTANCE;
        }
    }
}
