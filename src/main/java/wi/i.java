package wi;

/**
 * Kotlin's LazyThreadSafetyMode under its renamed name (k6.x_2.K maps it onto the real one).
 */
public enum i {
    NONE
}
