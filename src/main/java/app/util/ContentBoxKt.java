package app.util;

/** Compose's Offset.round under its renamed name: the packed Offset's x and y rounded into a packed IntOffset. */
public final class ContentBoxKt {
    private ContentBoxKt() {
    }

    public static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
