/*
 * Continuation used by CompositeScope.loadEvents. Resuming stores the result, sets the sign bit of
 * state and calls loadEvents again with this same object.
 */
package app.listing;

import app.scope.CompositeScope;

import coroutines.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public final CompositeScope owner;
    public Object result;
    /**
     * Its sign bit is set on each resume, and the lower bits are left as they are.
     */
    public int state;
    public Object input;

    public SuspendContinuation(CompositeScope owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspended call
        this.state |= Integer.MIN_VALUE;
        // Whatever loadEvents returns for this continuation is returned unchanged.
        return this.owner.loadEvents(this);
    }
}
