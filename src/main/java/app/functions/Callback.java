package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name these files use for a one-argument callback.
 */
public interface Callback extends Function1<Object, Object>, app.core.Lambda {
}
