package kj;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's Function4 under its renamed name: j invokes it, and invoke hands on to j so that it
 * runs wherever Kotlin takes a function.
 */
public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    Object j(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return j(p1, p2, p3, p4);
    }
}
