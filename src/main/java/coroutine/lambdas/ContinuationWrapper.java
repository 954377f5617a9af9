/*
 * Pairs a continuation with a context of its own choosing: resumption goes straight to the wrapped
 * continuation, while getContext reports the supplied holder instead of the delegate's. As a stack
 * frame it exposes the delegate as its caller.
 */
package coroutine.lambdas;

import frames.CoroutineStackFrame;

import context.ContextHolder;
import coroutines.context.Continuation;

public final class ContinuationWrapper implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final ContextHolder context;

    public ContinuationWrapper(Continuation delegate, ContextHolder context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation continuation = delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        // A delegate that is not itself a frame ends the frame chain here.
        return null;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public ContextHolder getContext() {
        return context;
    }
}
