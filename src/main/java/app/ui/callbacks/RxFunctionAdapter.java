package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Hands an RxJava callback on to a Kotlin function (the kind is the one its caller passes): as a
 * Function it gives the function's result, as a Consumer it drops it.
 */
public final class RxFunctionAdapter implements bi.b_2, bi.c_2 {
    public final int kind;
    public final Function1 delegate;

    public RxFunctionAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = (Function1) delegate;
    }

    @Override
    public Object apply(Object value) {
        return delegate.invoke(value);
    }

    @Override
    public void accept(Object value) {
        delegate.invoke(value);
    }
}
