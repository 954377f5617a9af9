package scopes;

import jobs.DeferredTask;

/**
 * Stands for kotlinx.coroutines' ScopeCoroutine (a job of a coroutine scope) as the flow
 * collector's context check climbs it; parentHandle is the job's link to its parent
 * (a jobs.ParentJob once attached). The program never constructs it.
 */
public abstract class CancellableJob implements DeferredTask {
    public volatile Object parentHandle;
}
