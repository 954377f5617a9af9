package observers;

import kotlinx.coroutines.DisposableHandle;

/**
 * Stands for an awaiting observer as app/continuation/ResumeDispatcher kind 21 (never built) reads
 * it: disposable, the handle disposed when it resumes.
 */
public final class ObserverHolder {
    public DisposableHandle disposable;
}
