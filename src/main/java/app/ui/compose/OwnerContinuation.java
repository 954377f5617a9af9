package app.ui.compose;

// Continuation state of the suspending call to the host's a method
public final class OwnerContinuation extends cj.c_2 {

    public final c0.e2_2 host;
    public lj.w_2 owner;
    public int label;
    public Object result;

    public OwnerContinuation(c0.e2_2 host, cj.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Saves the result and sets the sign bit of label before calling host.a again with 0L and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return host.a(0L, this);
    }
}
