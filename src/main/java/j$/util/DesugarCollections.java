package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The desugaring library's DesugarCollections under the name these files use: each member hands on
 * to java.util.Collections.
 */
public final class DesugarCollections {

    private DesugarCollections() {
    }

    public static Map synchronizedMap(Map map) {
        return Collections.synchronizedMap(map);
    }

    public static List unmodifiableList(List list) {
        return Collections.unmodifiableList(list);
    }

    public static Map unmodifiableMap(Map map) {
        return Collections.unmodifiableMap(map);
    }

    public static Set unmodifiableSet(Set set) {
        return Collections.unmodifiableSet(set);
    }
}
