package app.jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * The Job of a launched coroutine, here the lock screen's countdown; cancel hands on to it.
 */
public final class LockoutTimer implements TimerJob {
    public final Job job;

    public LockoutTimer(Job job) {
        this.job = job;
    }

    @Override
    public final void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
