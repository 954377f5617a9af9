package app.logging;

import timber.log.Timber;

/**
 * Timber's logging front (Timber.Tree) under the name these files use: tag sets the tag of the next
 * line, log logs it at debug level.
 */
public class LogTree extends qv.a_2 {

    public void tag(String tag) {
        Timber.tag(tag);
    }

    public void log(String message) {
        Timber.d(message);
    }
}
