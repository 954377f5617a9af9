package support2;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda (kotlin.jvm.internal) under the name these files use: the base of a lambda
 * class, given its arity.
 */
public abstract class FunctionAdapter extends Lambda {

    public FunctionAdapter(int arity) {
        super(arity);
    }
}
