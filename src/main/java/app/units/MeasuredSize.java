package app.units;

/** Compose's IntOffset (a packed long: x in the upper 32 bits, y in the lower) boxed under its renamed name. */
public final class MeasuredSize {
    public final long value;

    public MeasuredSize(long value) {
        this.value = value;
    }
}
