package collections;

/**
 * Kotlin's Array.copyInto under the name ixnorex.PhotoGallery uses; mask marks the defaulted
 * arguments (2 destination offset 0, 4 start 0, 8 the whole source), as copyInto's defaults.
 */
public final class RouteEntryPoint {
    private RouteEntryPoint() {
    }

    public static Object[] copyArray(int destinationOffset, int startIndex, int mask, Object[] source, Object[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, source.length);
    }
}
