/*
 * Resume point for a collect on the StateCollector: it keeps the incoming value and calls collect
 * again with itself.
 */
package app.selectroute;

import app.flow.StateCollector;

import coroutines.jvm.BaseContinuation;

import coroutines.context.Continuation;

public final class StopsContinuation extends BaseContinuation {
    public Object routeData;
    public int labelIndex;
    public final StateCollector repository;

    public StopsContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.repository = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.routeData = obj;
        // The sign bit flags this re-entry as a resumption.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.repository.collect(null, this);
    }
}
