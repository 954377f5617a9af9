package kj;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under its renamed name: a invokes it, and invoke hands on to a so that it
 * runs wherever Kotlin takes a function (app.functions.Function0 is the same type under the other
 * name these files use, and so is functions.Function0).
 */
public interface a_2 extends app.functions.Function0<Object>, functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
