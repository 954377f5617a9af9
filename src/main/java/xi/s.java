package xi;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's EmptyList under its renamed name: a is the shared empty list.
 */
public final class s {
    public static final List a = CollectionsKt.emptyList();

    private s() {
    }
}
