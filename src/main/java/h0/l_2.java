package h0;

/**
 * Stands for the lazy list's measured-item provider as app/coroutines/ComposeLambda kind 8 (the
 * measure pass, never built) reads it: b the item provider it is built over, d the child
 * constraints, a(index, constraints) the measured item.
 */
public abstract class l_2 {
    public final j_2 b;
    public long d;

    public l_2(long constraints, j_2 itemProvider, i0.y_2 measureScope, int itemsCount, int spaceBetweenItems,
            t1.f horizontalAlignment, int beforeContentPadding, int afterContentPadding, long visualOffset, r_2 state) {
        this.b = itemProvider;
    }

    public abstract o_2 a(int index, long constraints);
}
