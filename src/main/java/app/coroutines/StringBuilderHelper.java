package app.coroutines;

/** Renamed string-building helper (kotlin string templates); only the members the code calls. */
public final class StringBuilderHelper {
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Tags the logger's next message and builds it from the prefix and the value. */
    public static String buildTaggedMessage(logging.Logger logger, String tag, String prefix, Object value) {
        logger.tag(tag);
        return prefix + value;
    }

    /** The same for Timber's front (qv.a_2): tags its next line and builds the message. */
    public static String tagged(qv.a_2 log, String tag, String prefix, Object value) {
        log.i(tag);
        return prefix + value;
    }

    /** Starts a data class's text: prefix, the long value, the next field's name and its text. */
    public static StringBuilder startBuilder(String prefix, String nextName, long value, String text) {
        return new StringBuilder(prefix).append(value).append(nextName).append(text);
    }

    /** Ends a template on the builder: the int value, then the suffix. */
    public static String buildWithInt(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
