package app.continuation;

import java.util.List;

/**
 * Static helpers that the shrinker outlined under this renamed name. e adds a list's hash to a
 * data class hash and multiplies by the factor; l ends a data class's toString with a boolean and
 * a suffix; h joins four parts; m, n and o set the logger's tag for the next line and give the
 * message, a prefix followed by the value.
 */
public final class j1_2 {
    private j1_2() {
    }

    public static int e(List list, int hash, int factor) {
        return (hash + list.hashCode()) * factor;
    }

    public static String h(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }

    public static String l(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String m(qv.a_2 logger, String tag, String prefix, int value) {
        logger.i(tag);
        return prefix + value;
    }

    public static String n(qv.a_2 logger, String tag, String prefix, Boolean value) {
        logger.i(tag);
        return prefix + value;
    }

    public static String o(qv.a_2 logger, String tag, String prefix, boolean value) {
        logger.i(tag);
        return prefix + value;
    }
}
