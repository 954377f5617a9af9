package a5;

import app.shared.ComponentHolder;
import app.store.CachedStore;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stands for DataStore's store implementation, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kinds 3 and 4) and app/shared/ComponentHolder (kind 2); the
 * program never constructs it. c is the store's scope, h the in-memory copy of its last state and
 * l the actor (ComponentHolder kind 3) that runs the queued updates one at a time. It is the
 * store that app/animation/ListCollector names CachedStore; f is its first read of the stored data,
 * g the coordinator whose lock the init tasks run under.
 */
public abstract class d0_2 extends CachedStore {
    public final CoroutineScope c;
    public final Cache h;
    public final ComponentHolder l;

    public d0_2(CoroutineScope scope, Cache cache, ComponentHolder actor) {
        c = scope;
        h = cache;
        l = actor;
    }

    @Override
    public final Cache getCache() {
        return h;
    }

    /** The store's inter-process coordinator, whose lock the init tasks run under. */
    public abstract j_2.Coordinator g();

    public static Object f(d0_2 store, boolean hasWriteFileLock, Continuation<Object> continuation) {
        return store.readOrHandleCorruption(hasWriteFileLock, continuation);
    }

    /** The in-memory copy of the store's state: a is the state flow that holds it, t (currentState) reads it, B replaces it. */
    public static final class Cache implements CachedStore.Cache {
        public final Object a;

        public Cache(Object stateFlow) {
            a = stateFlow;
        }

        @SuppressWarnings("unchecked")
        public Object t() {
            return ((MutableStateFlow<Object>) a).getValue();
        }

        @Override
        public Object currentState() {
            return t();
        }

        @SuppressWarnings("unchecked")
        public Object B(Object state) {
            ((MutableStateFlow<Object>) a).setValue(state);
            return state;
        }
    }
}
