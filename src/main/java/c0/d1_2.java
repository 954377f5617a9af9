package c0;

/**
 * Stands for Compose foundation's Orientation as the merged lazy-list measuring code
 * (app/coroutines/ComposeLambda kind 8) names it; the program never builds that kind.
 */
public enum d1_2 {
    Vertical,
    Horizontal
}
