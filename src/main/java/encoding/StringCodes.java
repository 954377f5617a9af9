package encoding;

import io.sentry.hints.i;

public abstract class StringCodes {

    public static final i hints = new i(10);

    /**
     * @param   i The index of the first char.
     * @return  The two characters starting at the index combined into one code.
     */
    public static final int charPairCode(final int i, final String str) {
        // Packs the char at i into the bits above 7 and adds the next char, so "ab" at 0 gives (97
        // << 7) + 98 = 12514. i + 1 must be inside str, or charAt throws
        // StringIndexOutOfBoundsException.
        return (str.charAt(i) << 7) + str.charAt(i + 1);
    }
}
