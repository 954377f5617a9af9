package geometry;

/**
 * Compose's Offset operations on the packed value (x in the high 32 bits, y in the low 32 bits),
 * as app/coroutines/DispatchingLambda (kind 17) calls them.
 */
public final class OffsetMath {
    private OffsetMath() {
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** The offset scaled by factor on both axes. */
    public static long times(float factor, long offset) {
        return pack(Float.intBitsToFloat((int) (offset >> 32)) * factor,
                Float.intBitsToFloat((int) (offset & 0xffffffffL)) * factor);
    }

    /** Offset.copy with one axis given: mask 1 keeps x and sets y to value, mask 2 keeps y and sets x. */
    public static long copy(long offset, float value, int mask) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return (mask & 1) != 0 ? pack(x, value) : pack(value, y);
    }
}
