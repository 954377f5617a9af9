/*
 * Works like SyncBatchContinuation except that r re-enters loadAll instead of loadAllWithKey,
 * again passing null for both middle arguments after storing the received value.
 */
package app.lambda;

import java.util.List;

import cj.c_2;

import app.util.MiscUtilsKt;

public final class SyncContinuation extends c_2 {
    public TaxiRepository label;
    public Object result;
    public int resultFlag;
    public final TaxiRepository this$0;
    public List updates;

    public SyncContinuation(TaxiRepository taxiRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = taxiRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resultFlag |= Integer.MIN_VALUE;
        return MiscUtilsKt.loadAll(this.this$0, null, null, this);
    }
}
