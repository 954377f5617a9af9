package app.workmanager;

import androidx.work.ListenableWorker;

/**
 * Stands for WorkerWrapper.Resolution.Failed as app/callables/MultiTaskCallable kind 7 (never
 * built) reads it: result, the failure to store.
 */
public final class ResultFailed implements WorkerOutcome {
    public ListenableWorker.Result result;
}
