package io.sentry;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Sentry's cancelled future under its renamed name: what the executor service hands back for a
 * task it rejected. It is done and cancelled from the start, and get() throws.
 */
public final class u4 implements Future<Object> {
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return true;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        throw new CancellationException();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        throw new CancellationException();
    }
}
