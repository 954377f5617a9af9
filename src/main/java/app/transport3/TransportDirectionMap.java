/*
 * Builds a table from Direction ordinals to switch labels: ARRIVAL gives 1 and DEPARTURE gives 2,
 * with any other constant left at 0.
 */
package app.transport3;

import ru.zalvevel.corpapp.core.model.transport.Direction;

public abstract class TransportDirectionMap {
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction;

    static {
        int[] map = new int[Direction.values().length];
        // Catching NoSuchFieldError lets the table still build if a constant is absent at run
        // time; that entry then stays 0.
        try {
            map[Direction.ARRIVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Direction.DEPARTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction = map;
    }
}
