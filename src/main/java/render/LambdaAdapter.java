package render;

import kotlin.jvm.functions.Function1;

/**
 * The draw block app/coroutines/DispatchingLambda (kind 9) hands to onDraw: it runs the wrapped
 * one-argument function on the draw scope. The kind only tells the wrapping sites apart.
 */
public final class LambdaAdapter implements Function1<Object, Object> {
    public final int kind;
    public final Object function;

    public LambdaAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope) {
        return ((Function1<Object, Object>) function).invoke(scope);
    }
}
