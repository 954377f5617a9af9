package sizes;

/** Stands for Compose's boxed IntSize / Constraints: two ints packed in one long. */
public final class PackedIntSize {
    public final long packed;

    public PackedIntSize(long packed) {
        this.packed = packed;
    }
}
