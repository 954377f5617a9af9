package qv;

import timber.log.Timber;

/**
 * Timber's logging front under the name these files use, beside its renamed a_2: tag and setTag
 * set the tag of the next line, debug and invoke log it at debug level, info at info level, error logs a throwable.
 */
public class Logger extends a_2 {

    public void tag(String tag) {
        Timber.tag(tag);
    }

    public void setTag(String tag) {
        Timber.tag(tag);
    }

    public void debug(String message) {
        Timber.d(message);
    }

    public void info(String message) {
        Timber.i(message);
    }

    public void invoke(String message) {
        Timber.d(message);
    }

    public void error(Throwable t) {
        Timber.e(t);
    }
}
