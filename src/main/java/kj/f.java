package kj;

/**
 * Kotlin's Function3 under its renamed name: g(p1, p2, p3) invokes it.
 */
public interface f {
    Object g(Object p1, Object p2, Object p3);
}
