package builders;

/**
 * Kotlin's string template building under the name these files use: the last value and the
 * closing text end the string.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
