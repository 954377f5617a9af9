package app.geometry;

/** Compose's Offset (a packed long: x's float bits in the upper 32 bits, y's in the lower) boxed under its renamed name. */
public final class OffsetValue {
    public final long value;

    public OffsetValue(long value) {
        this.value = value;
    }
}
