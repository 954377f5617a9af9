package support2;

import kotlin.Function;

/**
 * Kotlin's Lambda under its renamed name: c is getFunctionDelegate, the function that an
 * object converted from a Kotlin lambda stands for (equality and hash go by it).
 */
public interface h_2 extends kotlin.jvm.internal.FunctionAdapter {
    Function c();

    @Override
    default Function<?> getFunctionDelegate() {
        return c();
    }
}
