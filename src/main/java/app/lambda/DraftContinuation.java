/*
 * Carries the fields of one loadAndLink call on a TaxiRepository, including three TaxiDraft slots
 * and an index; r stores the value it receives and calls loadAndLink again with itself.
 */
package app.lambda;

import cj.c_2;

import app.util.MiscUtilsKt;

public final class DraftContinuation extends c_2 {
    public TaxiDraft drafts;
    public TaxiDraft group;
    public TaxiDraft item;
    public int index;
    public TaxiRepository label;
    public Object result;
    public int resultFlag;
    public final TaxiRepository this$0;

    public DraftContinuation(TaxiRepository taxiRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = taxiRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Only the top bit changes, so 2 becomes 0x80000002.
        this.resultFlag |= Integer.MIN_VALUE;
        return MiscUtilsKt.loadAndLink(this.this$0, this);
    }
}
