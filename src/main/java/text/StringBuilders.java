package text;

/**
 * The string-building steps the Kotlin compiler emits for string templates, under the name these
 * files use: newBuilder starts a builder with two pieces, appendAndBuild ends one with a value and
 * a suffix.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder of(String first) {
        return new StringBuilder(first);
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
