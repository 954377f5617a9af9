package i0;

/**
 * Stands for the lazy layout's cached item content as app/coroutines/ComposeLambda kinds 7 and 8
 * (never built) read it: a the item's key, c its last known index.
 */
public final class t_2 {
    public Object a;
    public int c;
}
