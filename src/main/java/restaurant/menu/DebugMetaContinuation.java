/*
 * Saved state for a resumable call on owner, kept between resumes in items, result and label.
 */
package restaurant.menu;

import java.util.ArrayList;

// Continuation state for the suspending call in owner.E
public final class DebugMetaContinuation extends cj.c_2 {
    public ArrayList items;
    public Object result;
    public int label;
    public final io.sentry.internal.debugmeta.c_2 owner;

    public DebugMetaContinuation(io.sentry.internal.debugmeta.c_2 owner, cj.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        // Stores the resume value and sets the sign bit of label, keeping its low bits, then
        // re-enters owner.E with this same object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.E(this);
    }
}
