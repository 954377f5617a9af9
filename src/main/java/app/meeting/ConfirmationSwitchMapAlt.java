/*
 * Builds the same ordinal table as ConfirmationSwitchMap, sized by Confirmation.values(): NO maps
 * to 1, CONFIRMED to 2, DECLINED to 3, and any other constant keeps 0. A NoSuchFieldError for one
 * constant leaves only that slot unset.
 */
package app.meeting;

import ru.zalvevel.corpapp.core.model.meeting.Confirmation;

public abstract class ConfirmationSwitchMapAlt {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$meeting$Confirmation;

    static {
        int[] ordinals = new int[Confirmation.values().length];
        try {
            ordinals[Confirmation.NO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Confirmation.CONFIRMED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Confirmation.DECLINED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$zalvevel$corpapp$core$model$meeting$Confirmation = ordinals;
    }
}
