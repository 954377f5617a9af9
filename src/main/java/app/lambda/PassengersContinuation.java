/*
 * Carries the fields of one commitList call, including an items list; r stores the value it
 * receives and calls commitList again with null as the second argument and itself last.
 */
package app.lambda;

import java.util.List;

import cj.c_2;

import app.util.MiscUtilsKt;

public final class PassengersContinuation extends c_2 {
    public List items;
    public Object result;
    public TaxiRepository s;
    public int state;
    public final TaxiRepository this$0;

    public PassengersContinuation(TaxiRepository taxiRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = taxiRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return MiscUtilsKt.commitList(this.this$0, null, this);
    }
}
