package bk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands for kotlinx.coroutines' internal scope coroutine that R8 merged into the hubs; the program never constructs
 * it. It is the continuation an undispatched block completes: P and Q complete it once with a state and give the
 * state it holds, j0 runs after an undispatched completion (nothing more to do here).
 */
public class q_2 implements Continuation<Object> {
    public final CoroutineContext context;
    public Object state;
    public boolean completed;

    public q_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        Q(result);
    }

    /** Completes with the given state unless already complete. */
    public void P(Object proposed) {
        Q(proposed);
    }

    /** Completes with the given state unless already complete, and gives the state held. */
    public Object Q(Object proposed) {
        if (!completed) {
            completed = true;
            state = proposed;
        }
        return state;
    }

    public void j0() {
    }
}
