package a5;

import app.shared.ComponentHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stands for DataStore's store implementation, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kinds 3 and 4) and app/shared/ComponentHolder (kind 2); the
 * program never constructs it. c is the store's scope, h the in-memory copy of its last state and
 * l the actor (ComponentHolder kind 3) that runs the queued updates one at a time.
 */
public class d0_2 {
    public final CoroutineScope c;
    public final Cache h;
    public final ComponentHolder l;

    public d0_2(CoroutineScope scope, Cache cache, ComponentHolder actor) {
        c = scope;
        h = cache;
        l = actor;
    }

    /** The in-memory copy of the store's state: a is the state flow that holds it, t reads it, B replaces it. */
    public static final class Cache {
        public final Object a;

        public Cache(Object stateFlow) {
            a = stateFlow;
        }

        @SuppressWarnings("unchecked")
        public Object t() {
            return ((MutableStateFlow<Object>) a).getValue();
        }

        @SuppressWarnings("unchecked")
        public Object B(Object state) {
            ((MutableStateFlow<Object>) a).setValue(state);
            return state;
        }
    }
}
