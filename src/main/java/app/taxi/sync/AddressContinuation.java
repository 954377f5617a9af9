/*
 * Suspension state for TaxiRecordSynchronizer.synchronize: it keeps the item lists and the result
 * across a suspension and, on resume, sets the label's top bit and calls synchronize again with
 * this same object.
 */
package app.taxi.sync;

import continuations.BaseContinuation;

import java.util.ArrayList;
import java.util.List;

public final class AddressContinuation extends BaseContinuation {
    public List items;
    public ArrayList mappedItems;
    public Object result;
    public int label;
    public final TaxiRecordSynchronizer synchronizer;

    public AddressContinuation(TaxiRecordSynchronizer synchronizer, BaseContinuation completion) {
        super(completion);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return synchronizer.synchronize(this);
    }
}
