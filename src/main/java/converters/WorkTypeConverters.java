package converters;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection builders (kotlin.collections.CollectionsKt) under the name the decompiled
 * code calls them by.
 */
public final class WorkTypeConverters {

    private WorkTypeConverters() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> java.util.ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List singleList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
