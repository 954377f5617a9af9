package context;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands for kotlin.coroutines.CoroutineContext.Element under the name the merged coroutine code
 * uses; an element is a context of its own, and getElement hands on to the context's get.
 */
public interface ContextElement extends CoroutineContext.Element {
    @Override
    ContextKey getKey();

    default ContextElement getElement(ContextKey key) {
        return get(key);
    }
}
