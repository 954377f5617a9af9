/*
 * Two callbacks share one class, chosen by kind. Kind 0 takes the date from the birthday picker:
 * it logs the date, stores it in the view model and shows it formatted in the birthday field. Any
 * other kind takes a RunOnce wrapper and navigates back only the first time that wrapper is
 * handled.
 */
package app.filter;

import com.google.android.material.textfield.TextInputEditText;

import torsatix.FakeUserChanger;
import kotlin.jvm.functions.Function1;
import support2.NullChecks;
import kotlin.Unit;
import dates.DateFormatter;
import java.time.LocalDate;
import logging.LogProvider;
import logging.Logger;
import app.util2.AppUtilsKt;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment;
import ru.zalvevel.slp.helper.RunOnce;
import app.draberel.LayoutUtilsKt;

public final class SendPromotionResultCallback implements Function1 {

    public final int kind;

    public final SendPromotionFragment fragment;

    public SendPromotionResultCallback(SendPromotionFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;

    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SendPromotionFragment sendPromotionFragment = this.fragment;
        switch (i) {
            case 0:
                LocalDate date = (LocalDate) obj;
                // The picker must deliver a non-null date; the check throws otherwise.
                NullChecks.checkNotNullParameter(date, "selected");
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.taggedMessage(logger, "SendPromotionFr", "birthday selected: ", date));
                // The view model is updated before the text field, so later validation sees this
                // date even though the field only displays it.
                sendPromotionFragment.getPromotionViewModel().setBirthDate(date);
                FakeUserChanger binding = sendPromotionFragment.binding;
                NullChecks.checkNotNull(binding);
                ((TextInputEditText) binding.lockScreenStorage).setText(DateFormatter.format(date, sendPromotionFragment.getContext(), true));
                return Unit.INSTANCE;
            default:
                RunOnce message = (RunOnce) obj;
                // The executed flag marks the wrapper as consumed, so handling the same object
                // again does nothing instead of navigating back twice.
                if (!message.executed) {
                    message.executed = true;
                    Logger backLogger = LogProvider.logger;
                    backLogger.tag("SendPromotionFr");
                    backLogger.log("navigateBack");
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(sendPromotionFragment), R.id.sendPromotionFragment);
                }
                return Unit.INSTANCE;
        }
    }
}
