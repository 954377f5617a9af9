package builders;

/**
 * Kotlin's string template building under the name course.ui.CookieSetCallback uses: the builder
 * ends with a value, a separator and a last value.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String separator, Object last) {
        return builder.append(value).append(separator).append(last).toString();
    }
}
