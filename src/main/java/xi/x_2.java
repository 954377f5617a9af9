package xi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Kotlin's map functions (kotlin.collections.MapsKt) under their renamed names, over the renamed
 * Pair wi.k_2: N is mapOf the pairs, in their order; Q is toList, the entries as pairs.
 */
public final class x_2 {
    private x_2() {
    }

    public static Map N(wi.k_2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = TuplesKt.to(pairs[i].a, pairs[i].b);
        }
        return MapsKt.mapOf(real);
    }

    public static List Q(Map<?, ?> map) {
        List<wi.k_2> list = new ArrayList<>();
        for (Pair pair : MapsKt.toList(map)) {
            list.add(new wi.k_2(pair.getFirst(), pair.getSecond()));
        }
        return list;
    }
}
