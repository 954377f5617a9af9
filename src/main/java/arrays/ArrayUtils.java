package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Renamed Kotlin stdlib array helpers; each hands on to kotlin.collections.ArraysKt.
 */
public final class ArrayUtils {
    public static List<Integer> toList(int[] array) {
        return ArraysKt.toList(array);
    }
}
