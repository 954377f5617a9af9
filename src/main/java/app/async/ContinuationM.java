/*
 * Holds an IntervalState.execute call across suspension. On resume it stores the result, sets the
 * label's sign bit and calls execute again with null arguments and itself as the continuation.
 */
package app.async;

public final class ContinuationM extends cj.c_2 {
    public int savedInt;
    public Object result;
    public int label;
    public final IntervalState owner;

    public ContinuationM(IntervalState owner, cj.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
