package kj;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under its renamed name: k invokes it, and invoke hands on to k so that it
 * runs wherever Kotlin takes a function.
 */
public interface e_2 extends Function2<Object, Object, Object> {
    Object k(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return k(p1, p2);
    }
}
