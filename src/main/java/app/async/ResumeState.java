/*
 * Continuation object for ConnectionPool.useConnection. Resuming stores the result, sets the
 * label's sign bit and calls useConnection with false, null and this object.
 */
package app.async;

import androidx.room.coroutines.ConnectionPool;

public final class ResumeState extends cj.c_2 {
    public boolean flag;
    public Object firstValue;
    public Object secondValue;
    public lj.x_2 firstRef;
    public aj.h_2 context;
    public lj.x_2 secondRef;
    public em.e_2 entry;
    public Object result;
    public int label;
    public final ConnectionPool owner;

    public ResumeState(ConnectionPool owner, cj.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.useConnection(false, null, this);
    }
}
