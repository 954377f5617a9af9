package snapshots;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

/**
 * Stands for Compose's SnapshotStateObserver as its apply observer (coroutine.lambdas.LambdaDispatcher
 * kind 23) reads it: the pending changes, whether any scope is observed, and the executor the
 * notifications are posted to. The program never constructs it.
 */
public final class ChangeTracker {
    /** The executor that runs the notifications. */
    public interface Dispatcher {
        void post(Function0<?> task);
    }

    public final AtomicReference<Object> state = new AtomicReference<>();
    public final List<Object> observedScopes = new ArrayList<>();
    public final Dispatcher dispatcher;

    public ChangeTracker(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public boolean hasListeners() {
        synchronized (observedScopes) {
            return !observedScopes.isEmpty();
        }
    }
}
