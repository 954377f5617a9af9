/*
 * Static pass-throughs that let Java code call Kotlin's CollectionsKt, plus two plain ArrayList
 * copies; the class keeps no state.
 */
package app.zalvevel.dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions under the name these files use.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * first and last throw NoSuchElementException on an empty list, while the OrNull forms return
     * null instead.
     */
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

    public static boolean removeAll(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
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

    public static Object removeFirstOrNull(List<?> list) {
        return CollectionsKt.removeFirstOrNull(list);
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * The index comes first here but second in CollectionsKt.getOrNull; an index out of range
     * gives null.
     */
    public static Object getOrNull(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** Kotlin's joinToString; the int is the decompiled default-argument mask. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        // Each set mask bit replaces its argument with a default: 1 gives separator ", ", 2 an
        // empty prefix, 4 an empty postfix and 32 a null transform. The limit of -1 means no
        // truncation, so "..." never appears. Example: mask 33 with prefix "[" and postfix "]"
        // over a and b gives "[a, b]".
        return CollectionsKt.joinToString(iterable, (defaultsMask & 1) != 0 ? ", " : separator, (defaultsMask & 2) != 0 ? "" : prefix,
                (defaultsMask & 4) != 0 ? "" : postfix, -1, "...", (defaultsMask & 32) != 0 ? null : transform);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /**
     * Both methods return a new ArrayList holding the collection's elements, so later changes to
     * the copy do not reach the source.
     */
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static ArrayList asMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static List copyToList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
