/*
 * Builds lookup tables from the ordinals of the transport status and direction enums to small case
 * numbers starting at 1. Switch statements can then branch on a table entry instead of on the enum
 * itself.
 */
package app.events;

import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;

public abstract class TransportSwitchMaps {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$TransportRecordStatus;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction;

    static {
        // Each table is sized to the enum's current constant count. Any constant that is not
        // assigned keeps the default 0. Each NoSuchFieldError catch lets the rest of the table
        // still be filled if one named constant is absent when the code runs. For example,
        // CONFIRMED maps to 3 and DEPARTURE to 2.
        int[] statusMap = new int[TransportRecordStatus.values().length];
        try {
            statusMap[TransportRecordStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TransportRecordStatus.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TransportRecordStatus.CONFIRMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TransportRecordStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$transport$TransportRecordStatus = statusMap;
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
