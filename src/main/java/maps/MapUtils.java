package maps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** AppAuth's copy of a request's additional parameters under its renamed name: an unmodifiable copy in the same order. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map copyOf(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
