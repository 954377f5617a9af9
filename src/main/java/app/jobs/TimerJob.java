package app.jobs;

import java.util.concurrent.CancellationException;

/**
 * A coroutine Job under the name the lock screen uses: cancel(null) stops it with the default
 * cause.
 */
public interface TimerJob {
    void cancel(CancellationException cause);
}
