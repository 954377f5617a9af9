package h0;

/**
 * Stands for the lazy list's child-constraints holder as app/coroutines/ComposeLambda kind 8 (the
 * measure pass, never built) sets it: a the maximum width, b the maximum height.
 */
public final class c_2 {
    public e1.h1_2 a;
    public e1.h1_2 b;
}
