package context;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands for kotlin.coroutines.CoroutineContext.Key under the name the merged coroutine code
 * uses (coroutine.lambdas.LambdaDispatcher kind 0).
 */
public interface ContextKey extends CoroutineContext.Key<ContextElement> {
}
