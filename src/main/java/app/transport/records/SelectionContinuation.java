/*
 * Holds a CollectorState, two lists, two ints, the last result and a step label for a suspended
 * DayScheduleFlow.emit call; invokeSuspend stores the result, sets the sign bit of label and calls
 * emit with a null value and this object.
 */
package app.transport.records;

import java.util.List;

import coroutines.BaseContinuation;
import coroutines.context.Continuation;
import flow.CollectorState;

public final class SelectionContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public CollectorState L$0;

    public List L$1;

    public List L$2;

    public int I$0;

    public int I$1;

    public final DayScheduleFlow this$0;

    public SelectionContinuation(DayScheduleFlow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
