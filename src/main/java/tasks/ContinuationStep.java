package tasks;

/**
 * Play services' Continuation (a step run when a task completes, given that task) as
 * app/core2/SwitchingRunnable implements it: continueFrom gets the finished task and returns the
 * next result or task.
 */
public interface ContinuationStep {
    Object continueFrom(PendingTask task);
}
