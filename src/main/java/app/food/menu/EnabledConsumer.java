/*
 * Applies a Boolean flag to a bound view as a Kotlin Function1 chosen by caseId: id 0 enables or
 * dims a card, any other id logs the value and enables or disables a button; both return Unit.
 */
package app.food.menu;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

import app.ui.holder.ImageTarget;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import app.continuation.CoroutineUtils;

public final class EnabledConsumer implements Function1 {
    public final int caseId;
    public final ImageTarget binding;

    public EnabledConsumer(ImageTarget binding, int caseId) {
        this.caseId = caseId;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                ImageTarget imageTarget = this.binding;
                // A null flag fails here before the card is touched; enabled cards then show at
                // full opacity 1.0 and disabled ones at 0.4.
                Intrinsics.checkNotNull(bool);
                ((MaterialCardView) imageTarget.cardView).setEnabled(bool);
                ((MaterialCardView) imageTarget.cardView).setAlpha(bool.booleanValue() ? 1.0f : 0.4f);
                return Unit.INSTANCE;
            default:
                Logger logger = LogProvider.logger;
                // Logging happens before the null check, so even a null flag is logged under the
                // CreateFoodRecordsFr tag.
                logger.log(CoroutineUtils.taggedMessage(logger, "CreateFoodRecordsFr", "btn_create.isEnabled=", bool));
                Intrinsics.checkNotNull(bool);
                ((MaterialButton) this.binding.button).setEnabled(bool.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
