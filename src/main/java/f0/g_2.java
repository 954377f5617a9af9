package f0;

/**
 * Stands for Compose's Arrangement.Vertical as app/coroutines/ComposeLambda kind 8 (the lazy
 * list's measure pass, never built) calls it: a the spacing in Dp, b arrange (total size, density,
 * item sizes, positions out).
 */
public interface g_2 {
    float a();

    void b(int totalSize, Object density, int[] sizes, int[] outPositions);
}
