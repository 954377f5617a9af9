package app.sorting;

import kotlin.comparisons.ComparisonsKt;

/**
 * Kotlin's compareValues under the name the decompiled comparators use: nulls first, then the
 * values' natural order.
 */
public final class SortUtils {
    private SortUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
