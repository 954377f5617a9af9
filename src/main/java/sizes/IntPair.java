package sizes;

/** Stands for Compose's boxed IntOffset: two ints packed in one long. */
public final class IntPair {
    public final long packed;

    public IntPair(long packed) {
        this.packed = packed;
    }
}
