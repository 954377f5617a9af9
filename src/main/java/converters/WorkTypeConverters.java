package converters;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection builders (kotlin.collections.CollectionsKt) under the name the decompiled
 * code calls them by.
 */
public final class WorkTypeConverters {

    private WorkTypeConverters() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> java.util.ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List singleList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** listOf(element): a list of the one element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(element) as the photo gallery's callers name it. */
    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Array.toList: the elements in a new list. */
    public static <T> List<T> toList(T[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    /** kotlinx.coroutines' handleCoroutineException: the context's exception handler, else the thread's. */
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
