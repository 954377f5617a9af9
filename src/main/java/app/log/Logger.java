package app.log;

import timber.log.Timber;

/**
 * Timber's Forest under the name these files use: tag marks the next line, debug, info and error
 * log through the planted trees.
 */
public final class Logger extends qv.a_2 {

    public final void tag(String tag) {
        Timber.tag(tag);
    }

    public final void debug(String message) {
        Timber.d(message);
    }

    public final void info(String message) {
        Timber.i(message);
    }

    public final void error(Throwable t) {
        Timber.e(t);
    }
}
