package xi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) under their renamed names:
 * x0 first, y0 firstOrNull, D0 last, E0 lastOrNull, C0 joinToString, H0 plus (a collection and an
 * iterable), I0 plus (a collection and one element), J0 removeAll (by predicate), P0 sortedWith,
 * Q0 take, U0 toList, V0 toMutableList, X0 toMutableSet, q0 addAll.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class n_2 {
    private n_2() {
    }

    public static Object x0(Object iterable) {
        return CollectionsKt.first((Iterable) iterable);
    }

    public static Object y0(Object iterable) {
        return CollectionsKt.firstOrNull((Iterable) iterable);
    }

    public static Object D0(Object iterable) {
        return CollectionsKt.last((Iterable) iterable);
    }

    public static Object E0(Object iterable) {
        return CollectionsKt.lastOrNull((Iterable) iterable);
    }

    /** joinToString; a null separator, prefix, postfix or transform is the default. */
    public static String C0(Object iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return CollectionsKt.joinToString((Iterable) iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", (Function1) transform);
    }

    /** Collection.plus(Iterable), whose result is always a new ArrayList (as the callers read it). */
    public static java.util.ArrayList H0(Object collection, Object elements) {
        return (java.util.ArrayList) CollectionsKt.plus((Collection) collection, (Iterable) elements);
    }

    public static List I0(Object collection, Object element) {
        return CollectionsKt.plus((Collection) collection, element);
    }

    public static boolean J0(Object list, Object predicate) {
        return CollectionsKt.removeAll((List) list, (Function1) predicate);
    }

    public static List P0(Object iterable, Comparator comparator) {
        return CollectionsKt.sortedWith((Iterable) iterable, comparator);
    }

    public static List Q0(Object iterable, int n) {
        return CollectionsKt.take((Iterable) iterable, n);
    }

    public static List U0(Object iterable) {
        return CollectionsKt.toList((Iterable) iterable);
    }

    public static ArrayList V0(Object collection) {
        return new ArrayList((Collection) collection);
    }

    public static java.util.Set X0(Object iterable) {
        return CollectionsKt.toMutableSet((Iterable) iterable);
    }

    public static boolean q0(Object collection, Object elements) {
        return CollectionsKt.addAll((Collection) collection, (Iterable) elements);
    }
}
