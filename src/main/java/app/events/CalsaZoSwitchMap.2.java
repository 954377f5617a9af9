package app.events;

import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;

/**
 * Maps NorleTiaShift ordinals to switch case numbers, DAY 1 and NIGHT 2. An unmapped constant
 * keeps 0 and reaches a switch's default.
 */
public abstract class CalsaZoSwitchMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_employee$NorleTiaShift;

    static {
        int[] shiftMap = new int[NorleTiaShift.values().length];
        try {
            shiftMap[NorleTiaShift.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shiftMap[NorleTiaShift.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$wh_employee$NorleTiaShift = shiftMap;
    }
}
