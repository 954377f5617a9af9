package xi;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's MutableList functions (kotlin.collections.CollectionsKt) under their renamed names:
 * p0 sortWith.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class q_2 {
    private q_2() {
    }

    public static void p0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
