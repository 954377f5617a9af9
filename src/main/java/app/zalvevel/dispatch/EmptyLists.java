package app.zalvevel.dispatch;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list (kotlin.collections.EmptyList) under the names these files read it by.
 */
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List INSTANCE = EMPTY;
    public static final List value = EMPTY;
    public static final List list = EMPTY;

    private EmptyLists() {
    }
}
