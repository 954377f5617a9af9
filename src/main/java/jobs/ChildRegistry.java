package jobs;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import scopes.CancellableJob;

/** Stands for kotlinx.coroutines' updater of a job's parent handle field. */
public final class ChildRegistry {
    public static final AtomicReferenceFieldUpdater<CancellableJob, Object> parents =
            AtomicReferenceFieldUpdater.newUpdater(CancellableJob.class, Object.class, "parentHandle");

    private ChildRegistry() {
    }
}
