package kj;

/**
 * Kotlin's Function0 under its renamed name: a() invokes it.
 */
public interface a_2 {
    Object a();
}
