/*
 * Carries the fields of one dispatchUpdate call, including a TaxiDraft slot; r stores the value it
 * receives and calls dispatchUpdate again with null as the middle argument and itself last.
 */
package app.lambda;

import cj.c_2;

import app.util.MiscUtilsKt;

public final class PassengerContinuation extends c_2 {
    public TaxiDraft entity;
    public TaxiRepository label;
    public Object result;
    public int resultFlag;
    public final TaxiRepository this$0;

    public PassengerContinuation(TaxiRepository taxiRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = taxiRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resultFlag |= Integer.MIN_VALUE;
        return MiscUtilsKt.dispatchUpdate(this.this$0, null, this);
    }
}
