package e1;

/**
 * Stands for the lazy list state's placement-scope invalidator as app/coroutines/ComposeLambda
 * kind 8 (never built) hands it to the placement block; no member of it is read.
 */
public interface b1_2 {
}
