package e0;

/**
 * Compose foundation's precondition helpers under their renamed name, as the lazy list measure
 * code merged into app/coroutines/ComposeLambda (kind 8) calls them: a throws for a failed
 * requirement, b for a required value that is null, c for a failed state check.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
