package jobs;

import context.ContextKey;

/** Stands for the key of kotlinx.coroutines' Job in a coroutine context (Job.Key). */
public final class JobKeys {
    public static final ContextKey JobKey = new ContextKey() {
    };

    private JobKeys() {
    }
}
