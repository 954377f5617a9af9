package i0;

/**
 * Stands for a lazy layout's beyond-bounds interval as app/coroutines/ComposeLambda kind 8 (never
 * built) reads it: a its start, b its end index.
 */
public final class i {
    public int a;
    public int b;
}
