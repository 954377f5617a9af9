package app.meals.sync;

import androidx.lifecycle.Lifecycle;

import app.continuations.BackStackEntry;

import java.util.ArrayDeque;

/**
 * Navigation's controller internals as the merged lifecycle observer (NavLifecycleObserver kind
 * 0) reads them: the host's lifecycle state, the graph and the back stack. The program navigates
 * with the library's own controller; nothing builds this one.
 */
public class NavigationController {
    public Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;
    public Object graph;
    public final ArrayDeque<BackStackEntry> backStack = new ArrayDeque<>();
}
