package r2;

/**
 * Stands for Compose's MeasureResult as app/coroutines/ComposeLambda kind 8 (the lazy list's
 * measure pass, never built) hands it on; no member of it is read.
 */
public interface p0_2 {
}
