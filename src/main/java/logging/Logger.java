package logging;

import timber.log.Timber;

/**
 * Timber's Forest under its renamed name: each call goes to the planted trees.
 */
public final class Logger extends qv.a_2 {

    /**
     * Tags only the next message logged on this thread.
     */
    public final void tag(String tag) {
        Timber.tag(tag);
    }

    /**
     * Logged at INFO, the level the error-reporting tree keeps as a tagged message.
     */
    public final void log(String message) {
        Timber.i(message);
    }

    public final void debug(String message) {
        Timber.d(message);
    }

    public final void verbose(String message) {
        Timber.v(message);
    }

    public final void error(String message) {
        Timber.e(message);
    }

    public final void logError(Throwable t) {
        Timber.e(t);
    }

    public final void logWarning(Throwable t) {
        Timber.w(t);
    }

    public final void logThrowable(Throwable t) {
        Timber.d(t);
    }
}
