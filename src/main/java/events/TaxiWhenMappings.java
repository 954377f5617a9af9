/*
 * Builds two lookup tables once, when the class loads, turning each taxi record status and taxi
 * destination into a switch case number. Each table is indexed by the enum constant's ordinal and
 * numbers the constants from 1 in the order listed. For example, CONFIRMED gives 2 and OTHER gives
 * 2. An entry left unassigned stays 0.
 */
package events;

import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus;

public abstract class TaxiWhenMappings {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiRecordStatus;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiDestination;

    static {
        // Sized by values().length, so every ordinal of the loaded enum is a valid index.
        int[] statusMap = new int[TaxiRecordStatus.values().length];
        try {
            // The empty catch lets the table still be built if a listed constant does not exist at
            // run time, leaving that case without a number.
            statusMap[TaxiRecordStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TaxiRecordStatus.CONFIRMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TaxiRecordStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TaxiRecordStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TaxiRecordStatus.CANCELED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TaxiRecordStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiRecordStatus = statusMap;
        // Same scheme for destinations: WORK maps to 1 and OTHER maps to 2.
        int[] destinationMap = new int[TaxiDestination.values().length];
        try {
            destinationMap[TaxiDestination.WORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[TaxiDestination.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiDestination = destinationMap;
    }
}
