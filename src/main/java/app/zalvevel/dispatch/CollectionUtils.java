package app.zalvevel.dispatch;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions under the name these files use.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static Object first(List<?> list) {
        return CollectionsKt.first(list);
    }
}
