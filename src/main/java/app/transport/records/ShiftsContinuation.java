/*
 * Carries the step label and last result for a suspended RoomBinding.loadShifts call;
 * invokeSuspend stores the result, sets the sign bit of label and calls loadShifts with null for
 * every argument except this object.
 */
package app.transport.records;

import coroutines.BaseContinuation;
import widgets.RoomBinding;

public final class ShiftsContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public final RoomBinding this$0;

    public ShiftsContinuation(RoomBinding transportViewModel, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = transportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadShifts(null, null, null, null, this);
    }
}
