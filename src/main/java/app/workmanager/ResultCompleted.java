package app.workmanager;

import androidx.work.ListenableWorker;

/**
 * Stands for WorkerWrapper.Resolution.Finished as app/callables/MultiTaskCallable kind 7 (never
 * built) reads it: result, what the worker returned.
 */
public final class ResultCompleted implements WorkerOutcome {
    public ListenableWorker.Result result;
}
