package asynctask;

import tasks.PendingTask;

/**
 * Stands for the Play services tasks' Continuation under the name the merged hubs implement: it
 * runs when a task completes and returns what the next step receives.
 */
public interface CompletionStep {
    Object onComplete(PendingTask task);
}
