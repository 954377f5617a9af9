package xh;

import io.reactivex.Scheduler;

/**
 * RxJava's Scheduler under its renamed name: each worker comes from the real scheduler it wraps.
 */
public class m_2 extends Scheduler {
    public final Scheduler scheduler;

    public m_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
