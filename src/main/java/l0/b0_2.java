package l0;

/**
 * Holds no state, so all instances behave the same.
 */
public final class b0_2 implements e1.k0_2 {
    // Intentionally does nothing
    @Override
    public final void b() {}
}
