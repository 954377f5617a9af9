package lazyinit;

/**
 * Kotlin's LazyThreadSafetyMode under the name these files use (k6.x_2.K maps it onto the real
 * one).
 */
public enum LazyMode {
    NONE
}
