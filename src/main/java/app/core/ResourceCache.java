/*
 * Process-wide singleton that looks up Composition objects by string key in an LRU cache sized 20.
 */
package app.core;

import app.animation.Composition;
import app.cache.LruCache;

public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final LruCache cache = new LruCache(20);

    /**
     * A null key returns null without touching the cache; otherwise whatever the cache holds for
     * the key is cast to Composition.
     */
    public final Composition getCached(String str) {
        if (str != null) {
            return (Composition) cache.get(str);
        }
        return null;
    }
}
