package coroutines;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Key under the name ixnorex.PhotoGallery implements. */
public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
