/*
 * Holds the resume state for k_2.C. r keeps the incoming value in state, marks label and passes
 * this object back to C.
 */
package sync;

import cj.c_2;

import u0.k_2;

public final class FetchStateContinuation extends c_2 {

    public final k_2 source;
    public Object state;

    public int label;

    public FetchStateContinuation(k_2 stateSource, c_2 continuation) {
        super(continuation);
        this.source = stateSource;
    }

    @Override
    public final Object r(Object obj) {
        this.state = obj;
        // flag the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.C(this);
    }
}
