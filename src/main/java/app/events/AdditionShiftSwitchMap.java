/*
 * Builds lookup tables that turn enum ordinals into dense 1-based case numbers: record statuses
 * PENDING 1, CREATED 2, CONFIRMED 3 and REJECTED 4, and shift types DAY 1 and NIGHT 2. Each table
 * is sized by values().length, so any constant not listed keeps 0.
 */
package app.events;

import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType;
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus;

public abstract class AdditionShiftSwitchMap {

    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$addition_shifts$BrileVelRecordStatus;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$addition_shifts$AdditionShiftType;

    static {
        int[] statuses = new int[BrileVelRecordStatus.values().length];
        // Each store has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its own slot at 0 and does not fail class initialization.
        try {
            // Example: if the ordinals run PENDING 0 through REJECTED 3, the table becomes [1, 2,
            // 3, 4].
            statuses[BrileVelRecordStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[BrileVelRecordStatus.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[BrileVelRecordStatus.CONFIRMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[BrileVelRecordStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$addition_shifts$BrileVelRecordStatus = statuses;
        int[] types = new int[AdditionShiftType.values().length];
        try {
            types[AdditionShiftType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[AdditionShiftType.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$addition_shifts$AdditionShiftType = types;
    }
}
