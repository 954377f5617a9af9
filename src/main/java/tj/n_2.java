package tj;

import kotlin.text.StringsKt;

/**
 * Kotlin's kotlin.text.StringsKt under its renamed name.
 */
public final class n_2 {
    private n_2() {
    }

    public static String w0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** Kotlin's split with its defaults (the int is the decompiled default-argument mask). */
    public static java.util.List<String> r0(CharSequence text, String[] delimiters, int defaultsMask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** Kotlin's isBlank. */
    public static boolean e0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Kotlin's trim of a CharSequence. */
    public static CharSequence x0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Kotlin's contains(other, ignoreCase). */
    public static boolean U(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Kotlin's removePrefix. */
    public static String k0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
