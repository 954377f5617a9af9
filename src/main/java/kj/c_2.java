package kj;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its renamed name: h invokes it, and invoke hands on to h so that it
 * runs wherever Kotlin takes a function.
 */
public interface c_2 extends Function1<Object, Object> {
    Object h(Object p);

    @Override
    default Object invoke(Object p) {
        return h(p);
    }
}
