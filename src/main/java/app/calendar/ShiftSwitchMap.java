/*
 * Maps each NorleTiaShift ordinal to a switch label: 1 for DAY, 2 for NIGHT, and 0 for any other
 * constant.
 */
package app.calendar;

import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;

public abstract class ShiftSwitchMap {

    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_employee$NorleTiaShift;

    static {
        // Each slot is filled in its own try, so a constant missing at run time leaves only its
        // own slot at 0.
        int[] ordinals = new int[NorleTiaShift.values().length];
        try {
            ordinals[NorleTiaShift.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NorleTiaShift.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$wh_employee$NorleTiaShift = ordinals;
    }
}
