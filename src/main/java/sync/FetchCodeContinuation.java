/*
 * Holds the resume state for ComponentHolder.fetchCode. r keeps the incoming value, marks label
 * and calls fetchCode again with null and this object. Nothing here writes code.
 */
package sync;

import cj.c_2;

import app.shared.ComponentHolder;

public final class FetchCodeContinuation extends c_2 {

    public final ComponentHolder holder;
    public Object value;
    public String code;

    public int label;

    public FetchCodeContinuation(ComponentHolder componentHolder, c_2 continuation) {
        super(continuation);
        this.holder = componentHolder;
    }

    @Override
    public final Object r(Object obj) {
        this.value = obj;
        // flag the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.holder.fetchCode(null, this);
    }
}
