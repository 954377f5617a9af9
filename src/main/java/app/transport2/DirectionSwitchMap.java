/*
 * Builds a lookup table from each Direction ordinal to a small case number: ARRIVAL gets 1,
 * DEPARTURE gets 2, and any other constant keeps 0.
 */
package app.transport2;

import ru.zalvevel.corpapp.core.model.transport.Direction;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction;

    static {
        int[] is = new int[Direction.values().length];
        try {
            is[Direction.ARRIVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Direction.DEPARTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction = is;
    }
}
