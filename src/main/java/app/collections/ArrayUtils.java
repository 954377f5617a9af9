package app.collections;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array functions under the name these files use.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static Object first(Object[] array) {
        return ArraysKt.first(array);
    }
}
