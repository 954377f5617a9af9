package x9;

/**
 * A point of the chart library (served only from JitPack) under its renamed name, as a data set's icon offset: both
 * coordinates take the given value.
 */
public final class c_2 {
    public float a;
    public float b;

    public c_2(int value) {
        this.a = value;
        this.b = value;
    }
}
