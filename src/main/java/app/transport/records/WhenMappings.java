/*
 * Builds the ordinal-to-case table that RecordsStateObserver reads through
 * $SwitchMap$app$net$LoadState when it picks a title by Direction.
 */
package app.transport.records;

import ru.zalvevel.slp.network.LoadState;
import ru.zalvevel.corpapp.core.model.transport.Direction;

/* The field keeps the Direction mapping; the LoadState table is built but not stored. */
public abstract class WhenMappings {
    /**
     * ARRIVAL's slot holds 1 and DEPARTURE's holds 2; any other Direction slot stays 0.
     */
    public static final int[] $SwitchMap$app$net$LoadState;

    static {
        // Slots 0, 1 and 2 are filled by fixed index with 1, 2 and 3, not through ordinal lookups.
        int[] loadStateMap = new int[LoadState.values().length];
        try {
            loadStateMap[0] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            LoadState state = LoadState.PROGRESS;
            loadStateMap[1] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            LoadState state = LoadState.PROGRESS;
            loadStateMap[2] = 3;
        } catch (NoSuchFieldError e1) {}
        int[] directionMap = new int[Direction.values().length];
        try {
            directionMap[Direction.ARRIVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            directionMap[Direction.DEPARTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$net$LoadState = directionMap;
    }
}
