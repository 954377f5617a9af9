/*
 * Builds three tables that map enum ordinals to 1-based case numbers: CalsaZoRecordStatus (PENDING
 * 1 to REJECTED 4), CalsaZoType and NorleTiaShift (both DAY 1 and NIGHT 2). Each table is sized by
 * values().length, so unlisted constants map to 0.
 */
package app.events;

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;

public abstract class CalsaZoSwitchMap {

    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoRecordStatus;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoType;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_employee$NorleTiaShift;

    static {
        int[] statuses = new int[CalsaZoRecordStatus.values().length];
        // Each store sits in its own try, so a constant absent at run time throws NoSuchFieldError
        // and leaves only that slot at 0, while class initialization goes on.
        try {
            statuses[CalsaZoRecordStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[CalsaZoRecordStatus.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[CalsaZoRecordStatus.CONFIRMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[CalsaZoRecordStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Each table is assigned to its final field only after all of its slots are filled.
        $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoRecordStatus = statuses;
        int[] types = new int[CalsaZoType.values().length];
        try {
            types[CalsaZoType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[CalsaZoType.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoType = types;
        // NorleTiaShift: DAY 1 and NIGHT 2.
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
