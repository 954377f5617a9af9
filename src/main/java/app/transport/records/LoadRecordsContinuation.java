/*
 * Keeps the state of a suspended TransportScheduleBuilder.buildDays call: a date, several lists,
 * an ObjectHolder, the last result and a step label. invokeSuspend records the result and calls
 * buildDays again with null for every other argument, so this object is its only input.
 */
package app.transport.records;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import coroutines.BaseContinuation;
import support2.ObjectHolder;

public final class LoadRecordsContinuation extends BaseContinuation {

    public LocalDate L$0;

    public List L$1;

    public List L$2;

    public List L$3;

    public List L$4;

    public ArrayList L$5;

    public ObjectHolder L$6;

    public List L$7;

    public Object result;

    public int label;

    public final TransportScheduleBuilder this$0;

    public LoadRecordsContinuation(TransportScheduleBuilder builder, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower bits of label, so the step number stored there is
        // not lost.
        this.label |= Integer.MIN_VALUE;
        return TransportScheduleBuilder.buildDays(this.this$0, null, null, null, null, null, this);
    }
}
