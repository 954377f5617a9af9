package wj;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' Job under its renamed name: b cancels it.
 */
public final class k1_2 {
    public final Job job;

    public k1_2(Job job) {
        this.job = job;
    }

    public final void b(CancellationException cause) {
        job.cancel(cause);
    }
}
