package loaders;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.viewholder.ComponentHolder;

/**
 * Loads, for the cached key/value store (app.viewholder.ComponentHolder kind 22) on its executor,
 * the values of the known keys that its cache does not hold yet (each as ValueLoader does) and
 * gives them by key; keys with nothing stored are left out.
 */
public final class MissingValuesLoader implements Callable<Map<String, Object>> {
    private final ComponentHolder store;
    private final Set<?> knownKeys;
    private final Set<?> cachedKeys;
    private final int kind;

    public MissingValuesLoader(ComponentHolder store, Set<?> knownKeys, Set<?> cachedKeys, int kind) {
        this.store = store;
        this.knownKeys = knownKeys;
        this.cachedKeys = cachedKeys;
        this.kind = kind;
    }

    @Override
    public Map<String, Object> call() {
        HashMap<String, Object> values = new HashMap<>();
        for (Object key : knownKeys) {
            if (cachedKeys.contains(key)) {
                continue;
            }
            Object value = ValueLoader.load(store, (String) key);
            if (value != null) {
                values.put((String) key, value);
            }
        }
        return values;
    }
}
