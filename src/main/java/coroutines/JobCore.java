package coroutines;

/**
 * Stands for kotlinx.coroutines' JobSupport as app/render/TaskLambda (kind 3) completes a waiting
 * update: makeCompleting moves the job to the proposed final state (a FailedCompletion there).
 */
public interface JobCore {
    boolean makeCompleting(Object proposedUpdate);
}
