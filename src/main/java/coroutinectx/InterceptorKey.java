package coroutinectx;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** The coroutine context key of the dispatcher (ContinuationInterceptor.Key) under its renamed name. */
public final class InterceptorKey {
    public static final CoroutineContext.Key KEY = ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
