package app.text2;

import kotlin.text.StringsKt;

/**
 * Kotlin's String replace, startsWith, endsWith and toIntOrNull under the name the decompiled code
 * calls them by; replace and endsWith keep ignoreCase at its default (false).
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
