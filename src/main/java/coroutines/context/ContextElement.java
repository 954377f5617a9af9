package coroutines.context;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Element under the name election2.ElectionResultHandlers (kind 14) casts to. */
public interface ContextElement extends CoroutineContext.Element {
}
