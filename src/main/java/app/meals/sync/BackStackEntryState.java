package app.meals.sync;


import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import androidx.core.os.BundleKt;
import app.continuations.BackStackEntry;
import app.continuations.Destination;
import app.continuations.EntryStoreProvider;

import java.util.Arrays;

import support2.NullChecks;
import support2.Reflection;

import kotlin.Pair;

public final class BackStackEntryState {
    public final Bundle arguments;
    public boolean savedStateAttached;
    public final BackStackEntry entry;
    public final Bundle savedState;
    public final Destination destination;
    public final EntryStoreProvider viewModelStore;
    public final String entryId;
    // savedStateController, viewModel, lifecycleRegistry and defaultArgs wait in BackStackEntryState.2.java.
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
        // The saved-state controller, the view model, the lifecycle registry and the default arguments wait in BackStackEntryState.2.java.
        // targetState starts at INITIALIZED, so updateState holds the registry at INITIALIZED
        // until targetState is raised, whatever currentState is.
        Lifecycle.State initialState = Lifecycle.State.INITIALIZED;
        this.targetState = initialState;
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

    // updateState (it needs the saved-state controller and lifecycle registry above) waits in BackStackEntryState.2.java.

    @Override
    public final String toString() {
        // Uses the simple name of BackStackEntry, not of this class.
        String className = Reflection.getOrCreateKotlinClass(BackStackEntry.class).getSimpleName();
        String string = className + "(" + this.entryId + ")" + " destination=" + this.destination;
        NullChecks.checkExpression(string, "toString(...)");
        return string;
    }
}
