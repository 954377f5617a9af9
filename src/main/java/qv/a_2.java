package qv;

import timber.log.Timber;

/**
 * Timber's logging front (Timber.Tree) under its renamed name: i sets the tag of the next line,
 * e logs it at info level, a at debug level, d logs a throwable.
 */
public class a_2 {
    public void i(String tag) {
        Timber.tag(tag);
    }

    public void e(String message) {
        Timber.i(message);
    }

    public void a(String message) {
        Timber.d(message);
    }

    public void d(Throwable t) {
        Timber.d(t);
    }
}
