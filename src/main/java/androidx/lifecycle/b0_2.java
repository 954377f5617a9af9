package androidx.lifecycle;

/**
 * LifecycleRegistry under its renamed name: a adds an observer, f removes one, g moves to a state,
 * and d is the current state as the merged code reads it (kept equal to getCurrentState()).
 */
public class b0_2 extends LifecycleRegistry {
    public Lifecycle.State d;

    public b0_2(LifecycleOwner owner) {
        super(owner);
        d = getCurrentState();
    }

    /** The second argument is the registry's main-thread check, which the public constructor always makes. */
    public b0_2(LifecycleOwner owner, boolean enforceMainThread) {
        this(owner);
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public final void f(LifecycleObserver observer) {
        removeObserver(observer);
    }

    public final void g(Lifecycle.State state) {
        setCurrentState(state);
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        d = getCurrentState();
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        d = getCurrentState();
    }
}
