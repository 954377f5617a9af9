/*
 * Builds two lookup tables, filled once when the class loads, that turn the ordinal of a record
 * status or shift type into a case number starting at 1. Each array is sized to its enum's
 * constant count, and constants not listed keep 0.
 */
package app.sync;

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;

public abstract class CalsaZoRecordSwitchMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoRecordStatus;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoType;

    static {
        // If PENDING has ordinal 0, statuses[0] becomes 1; a 0 in either table means the constant
        // has no case number.
        final int[] statuses = new int[CalsaZoRecordStatus.values().length];
        // Each store sits in its own try, so a constant missing at run time, raising
        // NoSuchFieldError, skips only its own entry and leaves it at 0.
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
        $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoRecordStatus = statuses;
        final int[] types = new int[CalsaZoType.values().length];
        try {
            types[CalsaZoType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[CalsaZoType.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoType = types;
    }
}
