package loaders;

import java.util.concurrent.Callable;

import app.viewholder.ComponentHolder;
import cache.ValueCache;
import common.ValueConverter;
import messaging.KeySource;

/**
 * Loads one key's value for the cached key/value store (app.viewholder.ComponentHolder kind 22) on
 * its executor: reads the stored bytes from the store's key source (sixth), turns them into the
 * value with its converter (third) and keeps the value in its cache (fifth). Null when nothing is
 * stored under the key.
 */
public final class ValueLoader implements Callable<Object> {
    private final int kind;
    private final ComponentHolder store;
    private final String key;

    public ValueLoader(int kind, ComponentHolder store, String key) {
        this.kind = kind;
        this.store = store;
        this.key = key;
    }

    static Object load(ComponentHolder store, String key) {
        byte[] bytes = ((KeySource) store.sixth).readValue(key);
        if (bytes == null) {
            return null;
        }
        Object value = ((ValueConverter) store.third).fromBytes(bytes);
        if (value != null) {
            ((ValueCache) store.fifth).data.put(key, value);
        }
        return value;
    }

    @Override
    public Object call() {
        return load(store, key);
    }
}
