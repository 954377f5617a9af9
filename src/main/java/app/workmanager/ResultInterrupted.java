package app.workmanager;

/**
 * Stands for WorkerWrapper.Resolution.ResetWorkerStatus (an interrupted run) as
 * app/callables/MultiTaskCallable kind 7 (never built) reads it: stopReason.
 */
public final class ResultInterrupted implements WorkerOutcome {
    public int stopReason;
}
