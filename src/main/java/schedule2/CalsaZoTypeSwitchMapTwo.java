/*
 * Prepares, in its static initializer, an int array keyed by CalsaZoType ordinal with 1 for DAY
 * and 2 for NIGHT; other ordinals read as 0.
 */
package schedule2;

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;

// Maps CalsaZoType ordinals to switch case numbers.
public abstract class CalsaZoTypeSwitchMapTwo {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoType;

    static {
        // Allocated with one slot per constant from values(); if DAY or NIGHT is missing, the
        // caught error leaves that slot at 0.
        int[] is = new int[CalsaZoType.values().length];
        try {
            is[CalsaZoType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalsaZoType.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoType = is;
    }
}
