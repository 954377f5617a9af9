package xi;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's map functions (kotlin.collections.MapsKt) under their renamed names: N is mapOf the
 * pairs, in their order; Q is toList, the entries as pairs.
 */
public final class x_2 {
    private x_2() {
    }

    public static Map N(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static List Q(Map<?, ?> map) {
        return MapsKt.toList(map);
    }
}
