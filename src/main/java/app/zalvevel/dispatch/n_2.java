package app.zalvevel.dispatch;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions under their renamed name: x0 is first, y0 firstOrNull, P0
 * sortedWith and C0 joinToString (the int is the decompiled default-argument mask).
 */
public final class n_2 {

    private n_2() {
    }

    public static Object x0(List list) {
        return CollectionUtils.first(list);
    }

    public static Object y0(List list) {
        return CollectionUtils.firstOrNull(list);
    }

    public static List P0(Iterable iterable, Comparator comparator) {
        return CollectionUtils.sortedWith(iterable, comparator);
    }

    public static String C0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, defaultsMask);
    }
}
