package a5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Stands for DataStore's update message, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 4); the program never constructs it. a is the transform to
 * run on the data, b completes with the new data, c is the state the caller last saw and d the
 * caller's coroutine context.
 */
public final class q0_2 {
    public final Function2<Object, Object, Object> a;
    public final CompletableDeferred<Object> b;
    public final Object c;
    public final CoroutineContext d;

    public q0_2(Function2<Object, Object, Object> transform, CompletableDeferred<Object> ack, Object lastState, CoroutineContext callerContext) {
        a = transform;
        b = ack;
        c = lastState;
        d = callerContext;
    }
}
