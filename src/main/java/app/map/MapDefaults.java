/*
 * Abstract holder of one constant, DEFAULT_INDEX, equal to 0.
 */
package app.map;

import java.util.HashMap;

public abstract class MapDefaults {
    public static final int DEFAULT_INDEX = 0;

    static {
        new HashMap<>();
    }
}
