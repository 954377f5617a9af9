package aj;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's CoroutineContext.Element under its renamed name: F is plus, U get, a0 minusKey and o0
 * fold, each for a key under the renamed name (g_2); the library's own members hand on to them.
 */
public interface f extends CoroutineContext.Element {
    h_2 F(h_2 context);

    f U(g_2 key);

    h_2 a0(g_2 key);

    @Override
    g_2 getKey();

    Object o0(Object initial, Function2 operation);

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return F(coroutines.context.h_2.of(context));
    }

    /** A key under another name is never this element's own. */
    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof g_2 ? (E) U((g_2) key) : null;
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof g_2 ? a0((g_2) key) : this;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) o0(initial, (acc, element) -> operation.invoke((R) acc, (CoroutineContext.Element) element));
    }
}
