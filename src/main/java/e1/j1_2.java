package e1;

import qv.a_2;

/**
 * String building the optimizer outlined under this renamed name: m, n and o set the logger's tag
 * for the next line and give the prefix followed by the value; h joins four parts.
 */
public final class j1_2 {
    private j1_2() {
    }

    public static String m(a_2 logger, String tag, String prefix, int value) {
        logger.i(tag);
        return prefix + value;
    }

    public static String n(a_2 logger, String tag, String prefix, Object value) {
        logger.i(tag);
        return prefix + value;
    }

    public static String o(a_2 logger, String tag, String prefix, Object value) {
        logger.i(tag);
        return prefix + value;
    }

    public static String h(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }
}
