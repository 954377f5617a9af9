package app.zalvevel.dispatch;

import java.util.Collection;
import java.util.Comparator;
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

    public static Object last(List<?> list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
