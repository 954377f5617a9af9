/*
 * Builds a lookup from Direction ordinal to small case numbers: ARRIVAL maps to 1, DEPARTURE to 2,
 * and any other constant stays 0.
 */
package app.transport.records;

import ru.zalvevel.corpapp.core.model.transport.Direction;

/* Maps Direction ordinals to switch case numbers. */
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction;

    static {
        int[] map = new int[Direction.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught and that slot stays 0,
        // so class setup does not fail.
        try {
            map[Direction.ARRIVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Direction.DEPARTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction = map;
    }
}
