/*
 * Holds the suspended state, owner and scope of c0.d0_2.b; r records the resumed result, sets
 * label's top bit and calls c0.d0_2.b again with this object.
 */
package app.ui.compose;

// Continuation state of the suspending c0.d0_2.b call
public final class ScrollStateContinuation extends cj.c_2 {

    public lj.t_2 state;
    public lj.x_2 owner;
    public n2.w_2 scope;
    public int label;
    public Object result;

    public ScrollStateContinuation(aj.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return c0.d0_2.b(null, 0L, this);
    }
}
