package wi;

/**
 * Kotlin's ULong under its renamed name: a is the hash of an unsigned long value (hashCode-impl).
 */
public final class u_2 {
    private u_2() {
    }

    public static int a(long value) {
        return Long.hashCode(value);
    }
}
