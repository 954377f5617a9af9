package kj;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under its renamed name: a invokes it, and invoke hands on to a so that it
 * runs wherever Kotlin takes a function.
 */
public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
