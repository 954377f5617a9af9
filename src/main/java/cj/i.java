package cj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under its renamed name: a suspend lambda written out by hand. o is
 * create (a fresh copy bound to a completion and the lambda's argument) and r is invokeSuspend,
 * run with the resumed result.
 */
public abstract class i extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object r(Object result);

    @SuppressWarnings("unchecked")
    public Continuation o(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation create(Object value, Continuation completion) {
        return o(completion, value);
    }
}
