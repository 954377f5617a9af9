package store;

import coroutines.JobCore;

/**
 * Stands for DataStore's pending update message as app/render/TaskLambda (kind 3) fails it when the
 * store's scope ends: the job that completes when the update is done.
 */
public final class UpdateRequest {
    public final JobCore completion;

    public UpdateRequest(JobCore completion) {
        this.completion = completion;
    }
}
