package app.checks;

/**
 * The failed-requirement throw that the inlined layout code calls when a check such as a
 * positive weight does not hold.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
