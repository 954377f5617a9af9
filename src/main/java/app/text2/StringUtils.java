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
}
