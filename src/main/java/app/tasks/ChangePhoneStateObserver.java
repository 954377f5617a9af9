/*
 * Turns change-phone view model values into changes on the screen's views. Each instance is fixed
 * to one kind, reads its argument as a Boolean or a String, and updates one view from the binding,
 * logging under the fragment's tag when it does. The error and button kinds compare the value with
 * what the view already shows and skip when nothing differs, so repeated equal values neither log
 * again nor redraw.
 */
package app.tasks;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.draberel.LayoutUtilsKt;

import app.ui.helpers.UiHelpers;

import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

import logging.Logger;
import logging.LogProvider;

import logout.LogoutUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Applies view-model values to the views. Kind: 0 phone layout visibility, 1 code layout
 * visibility, 2 code text, 3 phone error, 4 code error, 5 send-phone button, other send-code
 * button. Always returns Unit.INSTANCE.
 */
public final class ChangePhoneStateObserver implements Function1 {
    public final int kind;
    /**
     * The screen's view binding; its fields are cast at use, with memoryStorage as the phone
     * layout and notifier as the code layout.
     */
    public final LogoutUseCase binding;

    public ChangePhoneStateObserver(LogoutUseCase logoutUseCase, int kind) {
        this.kind = kind;
        this.binding = logoutUseCase;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        LogoutUseCase logoutUseCase = this.binding;
        switch (kind) {
            case 0: {
                Boolean bl = (Boolean)object;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.logMessage(logger, "ChangePhoneFragment", "layout_phone.isVisible=", bl));
                LinearLayout linearLayout = (LinearLayout)logoutUseCase.memoryStorage;
                NullChecks.checkNotNull(bl);
                // VISIBLE (0) when true and GONE (8) when false, so a hidden layout takes up no
                // space.
                linearLayout.setVisibility((boolean)bl != false ? 0 : 8);
                break;
            }
            case 1: {
                Boolean bl = (Boolean)object;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.logMessage(logger, "ChangePhoneFragment", "layout_code.isVisible=", bl));
                LinearLayout linearLayout = (LinearLayout)logoutUseCase.notifier;
                NullChecks.checkNotNull(bl);
                linearLayout.setVisibility((boolean)bl != false ? 0 : 8);
                break;
            }
            case 2: {
                String code = (String)object;
                // A null code leaves the field untouched. After the text is set, the cursor moves
                // to the end so further typing appends.
                if (code != null) {
                    ((EditText)logoutUseCase.themeSettings).setText(code);
                    EditText editText = (EditText)logoutUseCase.themeSettings;
                    editText.setSelection(editText.getText().length());
                }
                break;
            }
            case 3: {
                String phoneError = (String)object;
                boolean hasError = phoneError != null;
                // The analytics field is the phone error label here.
                TextView textView = (TextView)logoutUseCase.analytics;
                boolean visible = textView.getVisibility() == 0;
                // The view changes only when the presence of an error differs from the current
                // visibility or the shown message differs.
                if (visible == hasError && (phoneError == null || NullChecks.areEqual(textView.getText(), phoneError))) break;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.logMessage(logger, "ChangePhoneFragment", "phoneError=", phoneError));
                textView.setText(phoneError);
                // showFieldError gets the phone field and its label together with hasError.
                UiHelpers.showFieldError((EditText)logoutUseCase.tokensStorage, textView, hasError);
                break;
            }
            case 4: {
                String codeError = (String)object;
                boolean hasError = codeError != null;
                // widgetUpdater is the code error label, and the same skip rule as for the phone
                // error applies.
                TextView textView = (TextView)logoutUseCase.widgetUpdater;
                boolean visible = textView.getVisibility() == 0;
                if (visible == hasError && (codeError == null || NullChecks.areEqual(textView.getText(), codeError))) break;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.logMessage(logger, "ChangePhoneFragment", "codeError=", codeError));
                textView.setText(codeError);
                UiHelpers.showFieldError((EditText)logoutUseCase.themeSettings, textView, hasError);
                break;
            }
            case 5: {
                Boolean bl = (Boolean)object;
                MaterialButton materialButton = (MaterialButton)logoutUseCase.prefsStorage;
                // The button changes only when its current state differs from the incoming value;
                // an enabled button receiving true is left alone.
                if (!((Boolean)materialButton.isEnabled()).equals(bl)) {
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.logMessage(logger, "ChangePhoneFragment", "btn_send_phone.isEnabled=", bl));
                    MaterialButton materialButton2 = (MaterialButton)logoutUseCase.prefsStorage;
                    NullChecks.checkNotNull(bl);
                    materialButton2.setEnabled(bl.booleanValue());
                    break;
                } else break;
            }
            default: {
                Boolean bl = (Boolean)object;
                // userApi is the send-code button, handled with the same compare-then-set rule.
                MaterialButton materialButton = (MaterialButton)logoutUseCase.userApi;
                if (!((Boolean)materialButton.isEnabled()).equals(bl)) {
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.logMessage(logger, "ChangePhoneFragment", "btn_send_code.isEnabled=", bl));
                    MaterialButton materialButton2 = (MaterialButton)logoutUseCase.userApi;
                    NullChecks.checkNotNull(bl);
                    materialButton2.setEnabled(bl.booleanValue());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
