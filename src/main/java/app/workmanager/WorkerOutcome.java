package app.workmanager;

/**
 * Stands for WorkManager's WorkerWrapper.Resolution (how one worker run ended) as
 * app/callables/MultiTaskCallable kind 7 (applying a run's result, never built) tests it.
 */
public interface WorkerOutcome {
}
