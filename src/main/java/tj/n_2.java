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
}
