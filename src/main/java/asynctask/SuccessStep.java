package asynctask;

import tasks.PendingTask;

/**
 * Stands for the Play services tasks' SuccessContinuation under the name the merged hubs
 * implement: it runs with a successful task's result and returns the task that follows.
 */
public interface SuccessStep {
    PendingTask onSuccess(Object result);
}
