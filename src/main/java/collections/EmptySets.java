package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's empty set under the name these files use. */
public final class EmptySets {
    public static final Set EMPTY = SetsKt.emptySet();

    private EmptySets() {
    }
}
