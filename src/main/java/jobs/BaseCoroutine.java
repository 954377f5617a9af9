package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * kotlinx.coroutines' AbstractCoroutine under the name valratra.CallbackObserver extends: its
 * context, and the outcome handed to handleResult (completed) or handleFailure (cancelled with a
 * cause).
 */
public abstract class BaseCoroutine extends AbstractCoroutine<Object> {
    public final CoroutineContext context;

    public BaseCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
        this.context = getContext();
    }

    public abstract void handleFailure(Throwable error, boolean handled);

    public abstract void handleResult(Object value);

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        handleFailure(cause, handled);
    }

    @Override
    protected final void onCompleted(Object value) {
        handleResult(value);
    }
}
