package tj;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets under its renamed name: a is UTF-8. */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
