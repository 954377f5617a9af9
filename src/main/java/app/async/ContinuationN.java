/*
 * Continuation object for IntervalState.usePrepared. Resuming saves the result, marks the label's
 * sign bit and calls usePrepared again with null arguments and this object.
 */
package app.async;

public final class ContinuationN extends cj.c_2 {
    public String sql;
    public kotlin.jvm.functions.Function1 block;
    public Object result;
    public int label;
    public final IntervalState owner;

    public ContinuationN(IntervalState owner, cj.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.usePrepared(null, null, this);
    }
}
