/*
 * Builds three int tables, one per transport enum, that turn a constant's ordinal into a fixed
 * case number. Each table has one slot per constant, and any slot not assigned stays 0. Case
 * numbers follow the order written here, not the enum's declaration order. In the status table
 * PROCESSING gets 1 and REJECTED gets 4, and in the direction table ARRIVAL gets 1 and DEPARTURE
 * gets 2.
 */
package app.coroutine2;

import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;

/**
 * Ordinal lookup tables used by switches over the transport enums.
 */
public abstract class TransportEnumMappings {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$TransportRecordStatus;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$TimeDirectionType;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction;

    static {
        int[] statusMap = new int[TransportRecordStatus.values().length];
        // NoSuchFieldError is raised if the enum class present at run time lacks the named
        // constant. Catching it leaves that slot at 0 and still lets the other entries be filled.
        try {
            statusMap[TransportRecordStatus.PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TransportRecordStatus.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TransportRecordStatus.CONFIRMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TransportRecordStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$transport$TransportRecordStatus = statusMap;
        int[] timeTypeMap = new int[TimeDirectionType.values().length];
        // The numbers run from WEEKDAYS 1 to EVENT 5, and a constant missing at run time keeps 0.
        try {
            timeTypeMap[TimeDirectionType.WEEKDAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timeTypeMap[TimeDirectionType.WEEKENDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            timeTypeMap[TimeDirectionType.DAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            timeTypeMap[TimeDirectionType.PERIOD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            timeTypeMap[TimeDirectionType.EVENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$transport$TimeDirectionType = timeTypeMap;
        int[] directionMap = new int[Direction.values().length];
        try {
            directionMap[Direction.ARRIVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[Direction.DEPARTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction = directionMap;
    }
}
