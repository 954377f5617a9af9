package app.units;

/** Compose's Constraints (a packed long) boxed under its renamed name; areEqual compares two packed values. */
public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
