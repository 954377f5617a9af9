package app.support;

import app.core.Lambda;

/**
 * Kotlin's FunctionAdapter under the name these files use: delegate is the wrapped lambda, by
 * which adapters compare equal.
 */
public interface LambdaAdapter {
    Lambda delegate();
}
