package app.text2;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.split under the name the decompiled code calls it by. The int argument
 * is the decompiled default-argument mask: ignoreCase and limit keep their defaults.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static List<String> split(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf with its defaults: the int mask is the decompiled default-argument mask. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * Kotlin's take(n) under the name SwipeActions calls it by (its taxi-route swipe label is cut to
     * n characters, as take and truncate above do).
     */
    public static String dropFirst(int n, String text) {
        return StringsKt.take(text, n);
    }

    /**
     * Kotlin's removeSuffix under the name PageNavigationClient calls it by: the URL without its
     * trailing delimiter, so it compares equal to the links of UrlConstants.
     */
    public static String afterDelimiter(String text, String delimiter) {
        return StringsKt.removeSuffix(text, delimiter);
    }

    /** Kotlin's substringAfterLast(delimiter, missingDelimiterValue), the delimiter first as ProviderSupplier passes it. */
    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
