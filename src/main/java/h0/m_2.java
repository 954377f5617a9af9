package h0;

/**
 * Stands for what the lazy list's measure policy captures, as app/coroutines/ComposeLambda kind 8
 * (the measure pass, never built) reads it: a the list state, b the content padding, c the item
 * provider's lambda, d the vertical arrangement, e the coroutine scope, f the sticky-items
 * provider, g the horizontal alignment.
 */
public final class m_2 {
    public r_2 a;
    public f0.p0_2 b;
    public kotlin.jvm.functions.Function0 c;
    public f0.g_2 d;
    public wj.y_2 e;
    public i0.g_2 f;
    public t1.f g;
}
