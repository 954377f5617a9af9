package tj;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text.StringsKt) under their renamed name: P is replace (every
 * occurrence, case counted), S toIntOrNull.
 */
public final class u_2 {
    private u_2() {
    }

    public static String P(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer S(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
