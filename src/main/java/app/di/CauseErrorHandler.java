/*
 * Logs a validation message for the overtime form and shows it as the error of one of two text
 * input layouts, chosen by kind: 0 targets binding.g and any other kind targets binding.h.
 */
package app.di;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

import app.viewholder.OvertimeBinding;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import app.draberel.LayoutUtilsKt;

public final class CauseErrorHandler implements Function1 {
    public final int kind;
    public final OvertimeBinding binding;

    public CauseErrorHandler(OvertimeBinding overtimeBinding, int kind) {
        this.kind = kind;
        this.binding = overtimeBinding;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches treat the value as a nullable String; passing null to
        // TextInputLayout.setError clears the error that is shown.
        switch (this.kind) {
            case 0:
                String str = (String) value;
                Logger logger = LogProvider.logger;
                logger.e(LayoutUtilsKt.buildWithSuffix(logger, "CreateOvertimeFr", "causeError=", str));
                ((TextInputLayout) this.binding.g).setError(str);
                break;
            default:
                String str2 = (String) value;
                Logger logger2 = LogProvider.logger;
                logger2.e(LayoutUtilsKt.buildWithSuffix(logger2, "CreateOvertimeFr", "urgencyCauseError=", str2));
                ((TextInputLayout) this.binding.h).setError(str2);
                break;
        }
        return Unit.INSTANCE;
    }
}
