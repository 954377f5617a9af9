package xi;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array functions (kotlin.collections.ArraysKt) under their renamed names: b0 is
 * filterNotNull, N contains, d0 firstOrNull of an int array, j0 joinToString of an int array.
 */
public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> b0(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static Integer d0(int[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static <T> boolean N(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static String j0(int[] array) {
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }
}
