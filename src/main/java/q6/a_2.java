package q6;

import androidx.lifecycle.LifecycleObserver;

/**
 * Stands for androidx.savedstate's Recreator, the lifecycle observer that app/async/FactorySupplier
 * kind 22 (never built) adds to the owner's lifecycle; the program never constructs it.
 */
public class a_2 implements LifecycleObserver {
    public final int kind;
    public final d_2 owner;

    public a_2(int kind, d_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
