package io.sentry.util;

import io.sentry.r_2;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Sentry's closeable reentrant lock under its renamed name: a() takes the lock and returns the
 * token whose close() releases it.
 */
public final class a_2 extends ReentrantLock {
    public r_2 a() {
        lock();
        return this::unlock;
    }
}
