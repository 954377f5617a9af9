package app.logging;

import timber.log.Timber;

/**
 * Timber's logging front under the name these files use: tag and setTag set the tag of the next
 * line, log, debug and debugLog log it at debug level, info at info level, error and logError at
 * error level. tree and ROOT are the one instance.
 */
public class Logger extends LogTree {
    public static final Logger tree = new Logger();
    public static final Logger ROOT = tree;

    public void setTag(String tag) {
        Timber.tag(tag);
    }

    public void debug(String message) {
        Timber.d(message);
    }

    public void debugLog(String message) {
        Timber.d(message);
    }

    public void info(String message) {
        Timber.i(message);
    }

    public void error(String message) {
        Timber.e(message);
    }

    public void error(Throwable t) {
        Timber.e(t);
    }

    public void logError(Throwable t) {
        Timber.e(t);
    }
}
