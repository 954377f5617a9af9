/*
 * Carries one ArrayList, the last result and a step label for a suspended j3_2.p call;
 * invokeSuspend stores the result, sets the sign bit of label and calls p with this as its only
 * non-null argument.
 */
package app.transport.records;

import java.util.ArrayList;

import coroutines.BaseContinuation;
import io.sentry.j3_2;

public final class ProcessContinuation extends BaseContinuation {

    public ArrayList L$0;

    public Object result;

    public int label;

    public final j3_2 this$0;

    public ProcessContinuation(j3_2 processor, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.p(null, null, null, null, this);
    }
}
