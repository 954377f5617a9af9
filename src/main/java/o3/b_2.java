package o3;

/**
 * Stands for a size-dependent value holder as app/async/FactorySupplier kind 8 (never built) reads
 * it: c holds the current size (a boxed z1.e_2), a gives the value for a packed size. The program
 * never constructs it.
 */
public class b_2 {
    public Resolver a;
    public androidx.compose.runtime.State c;

    /** The value for a packed size. */
    public interface Resolver {
        Object b(long size);
    }
}
