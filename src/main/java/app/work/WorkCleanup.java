package app.work;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * WorkManager's rescheduling after a cancel under its renamed name: schedule hands the pending
 * work on to the schedulers (Schedulers.schedule).
 */
public final class WorkCleanup {
    private WorkCleanup() {
    }

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, workDatabase, schedulers);
    }
}
