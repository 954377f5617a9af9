package i0;

/**
 * Stands for a pinned lazy-layout item as app/coroutines/ComposeLambda kind 8 (never built) reads
 * it: a its key, c its index.
 */
public final class a0_2 {
    public Object a;
    public int c;
}
