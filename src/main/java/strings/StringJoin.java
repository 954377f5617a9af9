package strings;

/**
 * Kotlin's string concatenation under the name these files use.
 */
public final class StringJoin {

    private StringJoin() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
