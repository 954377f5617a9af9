/*
 * Turns the text obtained from the converted argument into a boxed primitive or a String, with one
 * shared instance per target type. Each instance's index picks the branch in g. Parse failures and
 * the length check reach the caller as thrown exceptions.
 */
package app.converter;

import dm.m_2;

import java.io.IOException;

import wk.e0_2;

public final class PrimitiveResponseConverter implements m_2 {
    public static final PrimitiveResponseConverter BOOLEAN = new PrimitiveResponseConverter(0);
    /**
     * CHARACTER uses index 2 and BYTE uses index 1, so the order of the constants differs from the
     * order of the switch cases.
     */
    public static final PrimitiveResponseConverter CHARACTER = new PrimitiveResponseConverter(2);
    public static final PrimitiveResponseConverter BYTE = new PrimitiveResponseConverter(1);
    public static final PrimitiveResponseConverter DOUBLE = new PrimitiveResponseConverter(3);
    public static final PrimitiveResponseConverter FLOAT = new PrimitiveResponseConverter(4);
    public static final PrimitiveResponseConverter INTEGER = new PrimitiveResponseConverter(5);
    public static final PrimitiveResponseConverter LONG = new PrimitiveResponseConverter(6);
    public static final PrimitiveResponseConverter SHORT = new PrimitiveResponseConverter(7);
    public static final PrimitiveResponseConverter STRING = new PrimitiveResponseConverter(8);
    public final int index;

    public PrimitiveResponseConverter(int index) {
        this.index = index;
    }

    @Override
    public final Object g(Object responseBody) {
        try {
            String body = ((e0_2) responseBody).A();
            switch (this.index) {
                case 0:
                    // Boolean.valueOf never throws: only "true", in any letter case, gives true,
                    // and any other text gives false.
                    return Boolean.valueOf(body);
                case 1:
                    return Byte.valueOf(body);
                case 2:
                    // Exactly one character is required, so "ab" throws IOException instead of
                    // silently dropping the extra characters.
                    if (body.length() != 1) {
                        throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
                    }
                    return Character.valueOf(body.charAt(0));
                case 3:
                    return Double.valueOf(body);
                case 4:
                    return Float.valueOf(body);
                case 5:
                    return Integer.valueOf(body);
                case 6:
                    return Long.valueOf(body);
                case 7:
                    return Short.valueOf(body);
                // Index 8 and any unknown index return the text unchanged.
                default:
                    return body;
            }
        } catch (Throwable thrown) {
            // Exceptions such as the NumberFormatException for "4x" under INTEGER pass through as
            // they are, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as IOException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type only lets callers write throw; the method
        // never returns normally.
        throw (T) thrown;
    }
}
