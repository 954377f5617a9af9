package app.continuations;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.meals.sync.BackStackEntryState;

/**
 * Navigation's back-stack entry internals as the merged navigation code (app.meals.sync) reads
 * them: its destination, arguments, host lifecycle state, view-model store, id, saved state and
 * the state object that moves its lifecycle. The program's back stack is the library's own;
 * nothing builds this one.
 */
public class BackStackEntry {
    public Destination destination;
    public Bundle arguments;
    public Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;
    public EntryStoreProvider viewModelStoreProvider;
    public String id;
    public Bundle savedState;
    public BackStackEntryState entryState;
}
