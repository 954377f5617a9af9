package i0;

/**
 * Stands for the lazy layout's measure scope as app/coroutines/ComposeLambda kind 8 (never built)
 * builds it from the item content factory and the measure scope; only those two are kept.
 */
public final class y_2 {
    public final u_2 a;
    public final r2.m1_2 b;

    public y_2(u_2 itemContentFactory, r2.m1_2 subcomposeMeasureScope) {
        this.a = itemContentFactory;
        this.b = subcomposeMeasureScope;
    }
}
