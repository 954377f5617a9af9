/*
 * Pushes one form field's validation error into the UI. field picks the target: 0 first name, 1
 * last name, 2 middle name, 3 phone, and anything else birthday. Each call logs the message under
 * the "SendPromotionFr" tag and sets it as the error on the matching TextInputLayout from the
 * binding. A null message clears that layout's error, as TextInputLayout.setError(null) does. The
 * function always returns Unit.
 */
package app.filter;

import com.google.android.material.textfield.TextInputLayout;

import torsatix.FakeUserChanger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import logging.LogProvider;
import logging.Logger;
import app.draberel.LayoutUtilsKt;

public final class FieldErrorCallback implements Function1 {

    public final int field;

    /**
     * Holds the layouts whose errors are set; the field names here do not describe their contents.
     */
    public final FakeUserChanger binding;

    public FieldErrorCallback(FakeUserChanger fakeUserChanger, int i) {
        this.field = i;
        this.binding = fakeUserChanger;

    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.field;
        FakeUserChanger fakeUserChanger = this.binding;

        // The value may be null. The cast accepts null, and passing it to setError removes a
        // previously shown error.
        String error = (String) obj;
        switch (i) {
            case 0: {
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.taggedMessage(logger, "SendPromotionFr", "firsNameError=", error));
                ((TextInputLayout) fakeUserChanger.memoryStorage).setError(error);
                break;
            }
            case 1: {
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.taggedMessage(logger, "SendPromotionFr", "lastNameError=", error));
                ((TextInputLayout) fakeUserChanger.settingsCache).setError(error);
                break;
            }
            case 2: {
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.taggedMessage(logger, "SendPromotionFr", "middleNameError=", error));
                ((TextInputLayout) fakeUserChanger.appConfig).setError(error);
                break;
            }
            case 3: {
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.taggedMessage(logger, "SendPromotionFr", "phoneError=", error));
                ((TextInputLayout) fakeUserChanger.currentDateWrapper).setError(error);
                break;
            }
            // Every field value outside 0 to 3, including negatives, lands here and targets the
            // birthday layout.
            default: {
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.taggedMessage(logger, "SendPromotionFr", "birthdayError=", error));
                ((TextInputLayout) fakeUserChanger.db).setError(error);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
