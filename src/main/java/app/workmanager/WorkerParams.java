package app.workmanager;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

/**
 * Stands for WorkManager's WorkerWrapper as app/callables/MultiTaskCallable kind 7 (applying a
 * run's result, never built) reads it: the run's spec, ids, DAOs, clock and runtime; it resets a
 * periodic spec, schedules a retry or stores a failure.
 */
public abstract class WorkerParams {
    public WorkSpec workSpec;
    public String workSpecId;
    public String runId;
    public WorkSpecDao workSpecDao;
    public DependencyDao dependencyDao;
    public Object clock;
    public WorkManagerImpl runtime;

    public abstract void resetPeriodic();

    public abstract void scheduleRetry(int stopReason);

    public abstract void setFailed(ListenableWorker.Result result);
}
