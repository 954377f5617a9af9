package app.savedstate;

/**
 * The saved-state registry internals the merged navigation code reads: the owner and restorer it
 * was built for, and whether its owner's lifecycle has started (kept by NavLifecycleObserver
 * kind 2). Nothing in the program builds it.
 */
public class StateRegistry {
    public final Object owner;
    public final Object restorer;
    public boolean isStarted;

    public StateRegistry(Object owner, Object restorer) {
        this.owner = owner;
        this.restorer = restorer;
    }
}
