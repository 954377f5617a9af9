package app.logging;

/**
 * Datatransport's logging helper under the name the merged CCT backend (app/scope/CctTransportTask)
 * uses: the Android log tag it writes under, and debug and error lines handed on to the library's
 * public Logging.
 */
public final class Logging {
    private Logging() {
    }

    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        com.google.android.datatransport.runtime.logging.Logging.d(tag, format, arg);
    }

    public static void error(String tag, String message, Throwable error) {
        com.google.android.datatransport.runtime.logging.Logging.e(tag, message, error);
    }
}
