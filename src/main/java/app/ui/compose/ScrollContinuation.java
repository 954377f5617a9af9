/*
 * Holds the suspended locals of c0.d0_2.a; r stores the resumed result, sets the top bit of label
 * and re-enters c0.d0_2.a with this object.
 */
package app.ui.compose;

// Continuation state of the suspending c0.d0_2.a call
public final class ScrollContinuation extends cj.c_2 {

    public lj.w_2 owner;
    public n2.j0_2 scope;
    public int label;
    public Object result;

    public ScrollContinuation(aj.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return c0.d0_2.a(null, 0L, this);
    }
}
