/*
 * Builds a table indexed by Confirmation ordinal: NO maps to 1, CONFIRMED to 2, DECLINED to 3, and
 * any other slot keeps 0. Each store sits in its own try, so a constant missing at run time leaves
 * only its slot at 0.
 */
package app.meeting;

import ru.zalvevel.corpapp.core.model.meeting.Confirmation;

public abstract class ConfirmationSwitchMap {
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
