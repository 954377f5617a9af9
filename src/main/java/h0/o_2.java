package h0;

/**
 * Stands for a measured lazy-list item as app/coroutines/ComposeLambda kind 8 (the measure pass,
 * never built) reads it: a its index, k its size, l its size with spacing, m its cross-axis size,
 * n whether it is a sticky header placed out of order, o the layout's main-axis size; c positions
 * it and a(slot) gives a placeable's packed offset.
 */
public abstract class o_2 {
    public int a;
    public int k;
    public int l;
    public int m;
    public boolean n;
    public int o;

    public abstract void c(int offset, int layoutWidth, int layoutHeight);

    public abstract long a(int index);
}
