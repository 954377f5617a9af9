package app.draberel;

/**
 * The data classes' outlined hash step under its renamed name: o adds a non-null field's hash to
 * the running hash and multiplies the sum by the factor.
 */
public final class j_2 {
    private j_2() {
    }

    public static int o(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
