/*
 * Applies the view model's e-mail values to the screen's views. Action 0 puts the current address
 * into the input field held in holder.secondary. Any other action shows an error text in
 * holder.quaternary and marks the field. Each call logs the value under the "ChangeEmailFr" tag
 * and returns Unit.
 */
package app.core2;

import android.widget.EditText;
import android.widget.TextView;

import app.draberel.LayoutUtilsKt;
import app.shared.ComponentHolder;
import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

public final class EmailFieldConsumer implements Function1 {

    // 0: e-mail value, otherwise: e-mail error text
    public final int action;

    public final ComponentHolder holder;

    public EmailFieldConsumer(ComponentHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String value = (String) obj;
        switch (this.action) {
            case 0:
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildLogMessage(logger, "ChangeEmailFr", "email=", value));
                EditText editText = (EditText) this.holder.secondary;
                editText.setText(value);
                EditText editText2 = (EditText) this.holder.secondary;
                if (value == null) {
                    value = "";
                }
                editText2.setSelection(value.length());
                break;
            default:
                Logger errorLogger = LogProvider.logger;
                errorLogger.log(LayoutUtilsKt.buildLogMessage(errorLogger, "ChangeEmailFr", "emailError=", value));
                ComponentHolder componentHolder = this.holder;
                ((TextView) componentHolder.quaternary).setText(value);
                // A non-null text turns the error display on. The null that emailErrorData starts
                // with, and is reset to, turns it off.
                UiHelpers.showFieldError((EditText) componentHolder.secondary, (TextView) componentHolder.quaternary, value != null);
                break;
        }
        return Unit.INSTANCE;
    }
}
