package kj;

/**
 * Kotlin's Function2 under its renamed name: k(p1, p2) invokes it.
 */
public interface e_2 {
    Object k(Object p1, Object p2);
}
