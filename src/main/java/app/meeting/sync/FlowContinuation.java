/*
 * Stores the suspended state of StateCollector.collect between suspensions. On resume it saves the
 * resume value in result, sets the sign bit of label, and calls collect again with null and itself
 * as the continuation.
 */
package app.meeting.sync;

import app.flow.StateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StateCollector collector;

    public FlowContinuation(StateCollector stateCollector, Continuation completion) {
        super(completion);
        this.collector = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
