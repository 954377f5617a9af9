package app.meals.sync;

import app.async.FactorySupplier;
import app.coroutines.InitializerLambda;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.y0;
import app.components.ConverterRef;
import app.lazyinit.LazyFactory;
import app.savedstate.StateRegistry;
import kotlin.Lazy;
import app.continuations.BackStackEntry;

/**
 * The rest of BackStackEntryState, Navigation's back-stack entry state that R8
 * merged: the saved-state controller (app.components.ConverterRef), the saved-state view model
 * (androidx.lifecycle.y0), the entry's lifecycle registry and lazy default arguments (LazyFactory,
 * InitializerLambda 15/16) name library internals that can't be identified, and BackStackEntry is no
 * LifecycleOwner. Nothing builds this state (its only reader, NavLifecycleObserver kind 0, waits in
 * NavLifecycleObserver.2.java); these members go back into the constructor and the class when it is built.
 */
final class BackStackEntryState {
    public final ConverterRef savedStateController;
    public final y0 viewModel;
    public final b0_2 lifecycleRegistry;
    public final Lazy defaultArgs;
    private final BackStackEntry entry;

    public BackStackEntryState(BackStackEntry entry) {
        this.entry = entry;
        this.savedStateController = new ConverterRef(new StateRegistry(this.entry, new FactorySupplier(22, this.entry)));
        Lazy viewModelLazy = LazyFactory.create(new InitializerLambda(15));
        this.lifecycleRegistry = new b0_2(this.entry, true);
        this.viewModel = (y0) viewModelLazy.getValue();
        this.defaultArgs = LazyFactory.create(new InitializerLambda(16));
    }

    /**
     * Saved state is attached and restored only on the first call; later calls only move the
     * registry.
     */
    public final void updateState() {
        if (!this.savedStateAttached) {
            ConverterRef converterRef = this.savedStateController;
            converterRef.attach();
            this.savedStateAttached = true;
            // v0_2.d runs only when a view model store is present, after attach and before
            // restore.
            if (this.viewModelStore != null) {
                v0_2.d(this.entry);
            }
            converterRef.restore(this.savedState);
        }
        // Ordinals follow Lifecycle.State order, e.g. currentState RESUMED with targetState
        // CREATED moves the registry to CREATED.
        int ordinal = this.currentState.ordinal();
        int ordinal2 = this.targetState.ordinal();
        b0_2 registry = this.lifecycleRegistry;
        // The lifecycle never goes beyond the lower of the two states
        if (ordinal < ordinal2) {
            registry.g(this.currentState);
        } else {
            registry.g(this.targetState);
        }
    }
}
