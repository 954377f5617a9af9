package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions under the name these files use.
 */
public final class TextOps {

    private TextOps() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
