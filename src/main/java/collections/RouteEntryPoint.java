package collections;

/**
 * Kotlin's Array.copyInto with its defaults (mask bits 2, 4 and 8: destination offset 0, whole
 * source) under the name ixnorex.PhotoGallery uses.
 */
public final class RouteEntryPoint {
    private RouteEntryPoint() {
    }

    public static Object[] copyArray(int destinationOffset, int startIndex, int mask, Object[] source, Object[] destination) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        int start = (mask & 4) != 0 ? 0 : startIndex;
        int end = source.length;
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }
}
