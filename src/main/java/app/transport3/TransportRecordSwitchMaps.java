/*
 * Builds two lookup tables, filled once when the class is initialized. They turn a
 * TransportRecordStatus or Direction ordinal into a small case number for switch statements.
 */
package app.transport3;

import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;

/** Switch tables mapping enum ordinals to their case numbers. */
public abstract class TransportRecordSwitchMaps {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$TransportRecordStatus;
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction;

    static {
        // The array is sized by values().length, so every ordinal is a valid index, and constants
        // not listed below keep 0. For example, REJECTED maps to 4.
        int[] statusValues = new int[TransportRecordStatus.values().length];
        try {
            statusValues[TransportRecordStatus.PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusValues[TransportRecordStatus.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusValues[TransportRecordStatus.CONFIRMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusValues[TransportRecordStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$transport$TransportRecordStatus = statusValues;
        // The direction table follows the same rules, with ARRIVAL mapped to 1 and DEPARTURE to 2.
        int[] directionValues = new int[Direction.values().length];
        try {
            directionValues[Direction.ARRIVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionValues[Direction.DEPARTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction = directionValues;
    }
}
