package kj;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under its renamed name: g invokes it, and invoke hands on to g so that it
 * runs wherever Kotlin takes a function.
 */
public interface f extends Function3<Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
