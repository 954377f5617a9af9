package aj;

import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's CoroutineContext.Key under its renamed name: what an element (aj.f) is looked up by.
 */
public interface g_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}
