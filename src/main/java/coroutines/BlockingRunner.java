package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * kotlinx.coroutines' builders under the name these files use: launch (and launchTask) with its
 * defaults, launchIn (launch with every argument, giving the coroutine), deriveContext (a new
 * coroutine's context from a scope's and an added one) and runBlocking (also as blockOn).
 */
public final class BlockingRunner {

    private BlockingRunner() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return app.coroutines.CoroutineLauncher.launch(scope, context, start, block, defaults);
    }

    @SuppressWarnings("rawtypes")
    public static Job launchTask(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    @SuppressWarnings("rawtypes")
    public static kotlinx.coroutines.AbstractCoroutine launchIn(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return (kotlinx.coroutines.AbstractCoroutine) BuildersKt.launch(scope, context, start, block);
    }

    public static CoroutineContext deriveContext(CoroutineContext scopeContext, CoroutineContext added, boolean newCoroutine) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scopeContext, added);
    }

    public static Object blockOn(Function2 block) {
        return runBlocking(block);
    }

    public static Object runBlocking(Function2 block) {
        return runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** runBlocking; an interruption while it waits reaches the caller unchanged, as in Kotlin. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw BlockingRunner.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
