package app.meals.sync;

import app.async.FactorySupplier;
import app.coroutines.InitializerLambda;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.y0;

import androidx.core.os.BundleKt;
import app.components.ConverterRef;
import app.continuations.BackStackEntry;
import app.continuations.Destination;
import app.continuations.EntryStoreProvider;
import app.lazyinit.LazyFactory;
import app.savedstate.StateRegistry;

import java.util.Arrays;

import support2.NullChecks;
import support2.Reflection;

import kotlin.Pair;
import app.lang.LazyValue;

public final class BackStackEntryState {
    public final Bundle arguments;
    public boolean savedStateAttached;
    public final BackStackEntry entry;
    public final Bundle savedState;
    public final Destination destination;
    public final EntryStoreProvider viewModelStore;
    public final String entryId;
    public final ConverterRef savedStateController;
    public final y0 viewModel;
    public final b0_2 lifecycleRegistry;
    public final LazyValue defaultArgs;
    public Lifecycle.State currentState;
    public Lifecycle.State targetState;

    /**
     * Copies destination, arguments, state, store, id and saved state from the entry once, at
     * construction.
     */
    public BackStackEntryState(BackStackEntry entry) {
        this.entry = entry;
        this.destination = entry.destination;
        this.arguments = entry.arguments;
        this.currentState = entry.lifecycleState;
        this.viewModelStore = entry.viewModelStoreProvider;
        this.entryId = entry.id;
        this.savedState = entry.savedState;
        this.savedStateController = new ConverterRef(new StateRegistry(this.entry, new FactorySupplier(22, this.entry)));
        LazyValue viewModelLazy = LazyFactory.create(new InitializerLambda(15));
        this.lifecycleRegistry = new b0_2(this.entry, true);
        // targetState starts at INITIALIZED, so updateState holds the registry at INITIALIZED
        // until targetState is raised, whatever currentState is.
        Lifecycle.State initialState = Lifecycle.State.INITIALIZED;
        this.targetState = initialState;
        this.viewModel = (y0) viewModelLazy.getValue();
        this.defaultArgs = LazyFactory.create(new InitializerLambda(16));
    }

    /**
     * Returns null when there are no arguments; otherwise a new bundle with the same keys, so
     * callers can change keys without touching arguments.
     */
    public final Bundle copyArguments() {
        Bundle bundle = this.arguments;
        if (bundle == null) {
            return null;
        }
        Bundle bundleCopy = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        bundleCopy.putAll(bundle);
        return bundleCopy;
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

    @Override
    public final String toString() {
        // Uses the simple name of BackStackEntry, not of this class.
        String className = Reflection.getOrCreateKotlinClass(BackStackEntry.class).getSimpleName();
        String string = className + "(" + this.entryId + ")" + " destination=" + this.destination;
        NullChecks.checkExpression(string, "toString(...)");
        return string;
    }
}
