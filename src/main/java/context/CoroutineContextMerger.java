package context;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands for kotlin.coroutines.CoroutineContext under the name the merged coroutine code folds
 * contexts by (see ContextElement); plus is the context's own.
 */
public interface CoroutineContextMerger extends CoroutineContext {
}
