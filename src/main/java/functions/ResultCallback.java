package functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name these files use for a result callback.
 */
public interface ResultCallback extends Function1<Object, Object> {
}
