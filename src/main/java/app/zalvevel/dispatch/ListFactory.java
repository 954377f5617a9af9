package app.zalvevel.dispatch;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's map helpers under the name these files use: of is mapOf(pair) (the address search's
 * KLADR filter), toList a map's entries as pairs (ixnorex.PhotoGallery's headers).
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static Map of(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static List toList(Map map) {
        return MapsKt.toList(map);
    }
}
