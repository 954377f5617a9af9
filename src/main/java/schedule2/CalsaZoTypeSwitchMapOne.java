/*
 * Builds, once at class load, an array indexed by CalsaZoType ordinal that holds 1 for DAY and 2
 * for NIGHT, while every other constant keeps 0.
 */
package schedule2;

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;

// Maps CalsaZoType ordinals to switch case numbers.
public abstract class CalsaZoTypeSwitchMapOne {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoType;

    static {
        // Sizing by values() keeps every ordinal in range; a caught NoSuchFieldError leaves that
        // slot at 0.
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
