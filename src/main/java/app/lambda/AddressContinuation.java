/*
 * Carries the fields of one refreshCache call on a TaxiRepository; r stores the value it receives
 * and calls refreshCache again with this same object.
 */
package app.lambda;

import cj.c_2;

import app.util.MiscUtilsKt;

public final class AddressContinuation extends c_2 {
    public TaxiRepository label;
    public Object result;
    public int resultLabel;
    public final TaxiRepository this$0;

    public AddressContinuation(TaxiRepository taxiRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = taxiRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Only the top bit is set and the lower bits are kept, so 1 becomes 0x80000001.
        this.resultLabel |= Integer.MIN_VALUE;
        return MiscUtilsKt.refreshCache(this.this$0, this);
    }
}
