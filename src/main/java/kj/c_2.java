package kj;

/**
 * Kotlin's Function1 under its renamed name: h(p) invokes it.
 */
public interface c_2 {
    Object h(Object p);
}
