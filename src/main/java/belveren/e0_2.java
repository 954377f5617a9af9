package belveren;

/**
 * Stands for androidx.collection's MutableScatterSet as app/async/FactorySupplier kind 25 (Compose's
 * snapshot observer sending its changed scopes, never built) walks it: b holds the elements, a the
 * metadata groups, b() clears the set. The program never constructs it.
 */
public abstract class e0_2 {
    public Object[] b;
    public long[] a;

    public abstract void b();
}
