/*
 * Maps each NorleTiaShift ordinal to a fixed case number, 1 for DAY and 2 for NIGHT, leaving 0 for
 * any other constant, so switches over shifts do not depend on declaration order.
 */
package app.gym.records;

import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;

public abstract class ShiftSwitchMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_employee$NorleTiaShift;

    static {
        int[] is = new int[NorleTiaShift.values().length];
        try {
            is[NorleTiaShift.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NorleTiaShift.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$wh_employee$NorleTiaShift = is;
    }
}
