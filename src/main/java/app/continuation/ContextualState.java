/*
 * Wraps a MutableStateHolder, forwarding every value read and write to it unchanged, and reports
 * the aj.h_2 passed at construction as its coroutine context.
 */
package app.continuation;

public final class ContextualState implements MutableStateHolder, wj.y_2 {
    public final MutableStateHolder state;
    public final aj.h_2 coroutineContext;

    public ContextualState(MutableStateHolder mutableStateHolder, aj.h_2 context) {
        this.state = mutableStateHolder;
        this.coroutineContext = context;
    }

    @Override
    public final aj.h_2 getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.state.setValue(obj);
    }
}
