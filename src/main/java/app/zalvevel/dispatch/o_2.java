package app.zalvevel.dispatch;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions under their renamed name: o0 is collectionSizeOrDefault.
 */
public final class o_2 {

    private o_2() {
    }

    public static int o0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
