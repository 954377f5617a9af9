package i0;

/**
 * Stands for the lazy list's sticky-items provider as app/coroutines/ComposeLambda kind 8 (never
 * built) holds it; no member of it is read.
 */
public interface g_2 {
}
