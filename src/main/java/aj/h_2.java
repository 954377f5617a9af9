package aj;

import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's CoroutineContext under its renamed name: a0 is minusKey, U is get. The files also name
 * it coroutines.context.h_2, which extends this one and is what a context handed out here is.
 */
public interface h_2 extends CoroutineContext {
    h_2 a0(CoroutineContext.Key<?> key);

    CoroutineContext.Element U(CoroutineContext.Key key);
}
