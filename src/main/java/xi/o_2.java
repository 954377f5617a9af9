package xi;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's iterable helpers under their renamed name: o0 is collectionSizeOrDefault, the size of a
 * collection or else the given default.
 */
public final class o_2 {
    private o_2() {
    }

    public static int o0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
