package coroutine.lambdas;

import context.ContextElement;

/**
 * Stands for kotlinx.coroutines' SafeCollector (internal) as LambdaDispatcher kind 0 reads it:
 * the context of the collecting coroutine. The program never constructs it.
 */
public final class CursorUtil {
    public final ContextElement coroutineContext;

    public CursorUtil(ContextElement coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
