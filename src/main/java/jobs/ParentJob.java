package jobs;

/** Stands for kotlinx.coroutines' ChildHandle: the link from a job to its parent job. */
public interface ParentJob {
    DeferredTask getParent();
}
