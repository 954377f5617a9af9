package i0;

/**
 * Stands for the lazy layout's item content factory as app/coroutines/ComposeLambda kinds 7 and 8
 * (never built) read it: a the saveable state holder, b the item provider's lambda.
 */
public final class u_2 {
    public Object a;
    public kotlin.jvm.functions.Function0 b;
}
