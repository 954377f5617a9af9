/*
 * Builds two lookup tables, one for FoodRecordStatus and one for FoodRecordType, each mapping a
 * constant's ordinal to a fixed case number from 1 to 4. Switches can then branch on these numbers
 * instead of raw ordinals. Any constant not listed keeps 0, which reaches the default branch.
 */
package app.events;

import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;

// Ordinal lookup tables used by switches over the food record enums.
public abstract class FoodRecordSwitchMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$food$FoodRecordStatus;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$food$FoodRecordType;

    static {
        // Sized to the enum as loaded at runtime. If REJECTED had ordinal 3, entry 3 would hold 4.
        int[] statusOrdinals = new int[FoodRecordStatus.values().length];
        try {
            statusOrdinals[FoodRecordStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[FoodRecordStatus.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[FoodRecordStatus.CONFIRMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[FoodRecordStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$food$FoodRecordStatus = statusOrdinals;
        // Built the same way as the status table, with the four meal types as cases 1 to 4.
        int[] typeOrdinals = new int[FoodRecordType.values().length];
        try {
            typeOrdinals[FoodRecordType.DAY_LUNCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FoodRecordType.NIGHT_LUNCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FoodRecordType.DAY_SUPPER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FoodRecordType.NIGHT_SUPPER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$food$FoodRecordType = typeOrdinals;
    }
}
