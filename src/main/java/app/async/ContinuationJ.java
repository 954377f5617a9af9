package app.async;

import app.animation.StateMachineStep;

public final class ContinuationJ extends cj.c_2 {
    public Object result;
    public int label;
    public zj.j_2 collector;
    public final StateMachineStep owner;

    public ContinuationJ(StateMachineStep owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // As in the other continuations, the sign bit marks a resumption before control goes back
        // into owner.emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
