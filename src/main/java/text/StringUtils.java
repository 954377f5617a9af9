package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers under the second name these files use: concat joins the parts of a
 * string template, replaceSeparator replaces every occurrence of a separator.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String replaceSeparator(String text, String separator, String replacement) {
        return StringsKt.replace(text, separator, replacement, false);
    }
}
