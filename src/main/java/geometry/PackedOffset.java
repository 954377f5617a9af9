package geometry;

/**
 * Stands for Compose's Offset in its boxed form, as app/coroutines/DispatchingLambda (kind 8) reads
 * it: x in the high 32 bits of packed, y in the low 32 bits.
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
