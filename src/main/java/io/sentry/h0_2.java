package io.sentry;

import java.util.concurrent.ThreadFactory;

/**
 * Sentry's daemon thread factories under their renamed name; the kind picks the thread name:
 * 1 the SDK's executor service, 2 the replay integration, 3 the replay persister. Each thread is
 * numbered from 0 in the order it is made.
 */
public final class h0_2 implements ThreadFactory {
    private final int kind;
    private int count;

    public h0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = kind == 1 ? "SentryExecutorServiceThreadFactory-" : kind == 2 ? "SentryReplayIntegration-" : "SentryReplayPersister-";
        Thread thread = new Thread(runnable, name + count++);
        thread.setDaemon(true);
        return thread;
    }
}
