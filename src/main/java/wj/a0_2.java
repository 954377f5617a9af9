package wj;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines' builders under their renamed name: x is launch with its defaults, e async,
 * f awaitAll, k delay, u isActive, I withContext, j coroutineScope.
 */
public final class a0_2 {

    private a0_2() {
    }

    @SuppressWarnings("rawtypes")
    public static k1_2 x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return new k1_2(app.coroutines.CoroutineLauncher.launch(scope, context, start, block, defaults));
    }

    /** withContext. */
    public static Object I(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** async with its defaults. */
    @SuppressWarnings("rawtypes")
    public static kotlinx.coroutines.Deferred e(CoroutineScope scope, Function2 block) {
        return BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** awaitAll. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object f(java.util.Collection deferreds, Continuation continuation) {
        return kotlinx.coroutines.AwaitKt.awaitAll(deferreds, continuation);
    }

    /** delay. */
    public static Object k(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    /** isActive of a context's job. */
    public static boolean u(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** coroutineScope. */
    public static Object j(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** runBlocking; an interrupt ends it as a cancellation. */
    public static Object B(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw new java.util.concurrent.CancellationException(e.getMessage());
        }
    }

    /** Marks a coroutine that completes only after its children (kotlinx's internal marker). */
    public static final Object e = new Object();

    /** Unboxes a coroutine's final state; the states here are held unboxed. */
    public static Object G(Object state) {
        return state;
    }
}
