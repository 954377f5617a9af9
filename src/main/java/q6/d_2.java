package q6;

/**
 * Stands for androidx.savedstate's SavedStateRegistryOwner as app/async/FactorySupplier kind 22 (the
 * registry's attach step, never built) uses it: g is its lifecycle. The program never constructs it.
 */
public interface d_2 extends androidx.lifecycle.z_2 {
}
