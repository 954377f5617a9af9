/*
 * Keeps host, scroll state, job and velocity across suspensions of c0.c1_2.a; r saves the result,
 * sets label's top bit and re-enters c0.c1_2.a with host and this object.
 */
package app.ui.compose;

// Continuation state of the suspending c0.c1_2.a call
public final class ViewModelContinuation extends cj.c_2 {

    public final c0.c1_2 host;
    public lj.u_2 scrollState;
    public c0.e2_2 job;
    public int label;
    public Object result;
    public float velocity;

    public ViewModelContinuation(c0.c1_2 host, cj.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return c0.c1_2.a(this.host, null, null, 0f, 0f, this);
    }
}
