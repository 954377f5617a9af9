package cachehold;

/**
 * Stands for Compose's typeface request cache (TypefaceRequestCache) as its update callback
 * (ResumeDispatcher kind 25) reads it: the lock (a sync.LockObject) and the LRU cache
 * (an lru.FontLruCache). The program never constructs it.
 */
public final class FontCacheHolder {
    public final Object lock;
    public final Object cache;

    public FontCacheHolder(Object lock, Object cache) {
        this.lock = lock;
        this.cache = cache;
    }
}
