/*
 * Resumption record for ConverterRef.execute: on resume, r stores the incoming value, sets the
 * sign bit of label and calls execute again with itself.
 */
package app.addworks;

import sync.ConverterRef;

public final class SuspendContinuation extends cj.c_2 {
    public Object result;
    public int label;
    public final ConverterRef owner;

    public SuspendContinuation(ConverterRef handle, cj.c_2 continuation) {
        super(continuation);
        owner = handle;
    }

    @Override
    public final Object r(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
