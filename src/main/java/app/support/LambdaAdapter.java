package app.support;

import kotlin.Function;

/**
 * Kotlin's FunctionAdapter under the name these files use: delegate is the wrapped lambda, by
 * which adapters compare equal.
 */
public interface LambdaAdapter {
    Function delegate();
}
