/*
 * Moves validation errors and one reset action from view model LiveData into the form's views,
 * with the type fixed at construction choosing the target. Types 0, 1 and 2 take an error string,
 * log it under the fragment tag and set it on the brand, model or car number input layout. A null
 * string clears the error shown there. Any other type receives a RunOnce event and empties the
 * model input the first time that event is seen.
 */
package app.ui.base;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import torsatix.BirthdaysSettingsBinding;

import kotlin.Unit;

import app.draberel.LayoutUtilsKt;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.slp.helper.RunOnce;

public final class CreateCarPassErrorBinder implements Function1 {

    public final int type;
    public final BirthdaysSettingsBinding binding;

    public CreateCarPassErrorBinder(BirthdaysSettingsBinding birthdaysSettingsBinding, int i) {
        this.type = i;
        this.binding = birthdaysSettingsBinding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The value may be null, meaning no error; the cast lets null through.
                String str = (String) obj;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithSuffix(logger, "CreateCarPassFr", "brandError=", str));
                ((TextInputLayout) this.binding.brandLayout).setError(str);
                break;
            case 1:
                String str2 = (String) obj;
                Logger logger2 = LogProvider.logger;
                logger2.log(LayoutUtilsKt.buildWithSuffix(logger2, "CreateCarPassFr", "modelError=", str2));
                ((TextInputLayout) this.binding.modelLayout).setError(str2);
                break;
            case 2:
                String str3 = (String) obj;
                Logger logger3 = LogProvider.logger;
                logger3.log(LayoutUtilsKt.buildWithSuffix(logger3, "CreateCarPassFr", "numberError=", str3));
                ((TextInputLayout) this.binding.numberLayout).setError(str3);
                break;
            default:
                RunOnce runOnce = (RunOnce) obj;
                // The executed flag makes the event act only once. If the same RunOnce is
                // delivered again, for example when the LiveData is observed anew, the text is
                // left alone.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger4 = LogProvider.logger;
                    logger4.tag("CreateCarPassFr");
                    logger4.log("clearModel");
                    ((MaterialAutoCompleteTextView) this.binding.modelInput).setText("");
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
