/*
 * Carries the suspended state of Adapter.submitReview between resumptions: the payload, the file
 * list, the last result and the label.
 */
package app.orders;

import app.dispatch2.Adapter;

import continuations.BaseContinuation;

import java.util.ArrayList;

public final class ReviewContinuation extends BaseContinuation {
    public ReviewPayload payload;
    public ArrayList files;
    public Object result;
    public int label;
    public final Adapter owner;

    public ReviewContinuation(Adapter owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override // continuations.BaseContinuation
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // The top bit of label is set before submitReview is re-entered with this continuation and
        // a null first argument.
        this.label |= 0x80000000;
        return owner.submitReview(null, this);
    }
}
