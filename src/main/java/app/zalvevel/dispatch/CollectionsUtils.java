/*
 * Static pass-throughs that let Java code call Kotlin's CollectionsKt; the class keeps no state.
 */
package app.zalvevel.dispatch;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) under the names these files
 * call: sizeOrDefault, collectionSizeOrDefault and o0 are collectionSizeOrDefault.
 */
public final class CollectionsUtils {

    private CollectionsUtils() {
    }

    /**
     * sizeOrDefault, collectionSizeOrDefault and o0 all return the same result: the size when the
     * iterable is a Collection, and defaultSize otherwise.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int o0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * first throws NoSuchElementException on an empty list, while firstOrNull and lastOrNull
     * return null.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
