/*
 * Keeps at most 25 prepared statements keyed by their SQL text (LruCache's default sizeOf counts
 * each entry as 1), creating one on a miss through the owning entity's connection and closing each
 * one the cache drops. The kind field picks how create and entryRemoved behave. The constructor
 * always sets kind 0, and any other kind throws on a miss and only runs the base entryRemoved.
 */
package app.async;

import androidx.collection.LruCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * LRU cache used for prepared statements (kind 0) and for configs loaded on a cache miss (kind 1).
 */
public final class CacheLoader extends LruCache<Object, Object> {
    public final int kind;
    public final Object owner;

    @Override
    public final Object create(Object obj) {
        // LruCache calls create from get when the key is absent and stores the returned statement;
        // kind 0 expects a String key.
        switch (this.kind) {
            case 0: {
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                return ((RestaurantMenuEntity) this.owner).connection.p0(key);
            }
            default:
                // Kind 1's body is in CacheLoader.2.java.
                throw new IllegalStateException("CacheLoader kind " + this.kind + " is not built");
        }
    }

    @Override
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // LruCache calls this when an entry is evicted for size, removed, or replaced by put, and
        // kind 0 closes the old statement in every one of these cases. If close throws, the base
        // entryRemoved is skipped and the throwable leaves through rethrow.
        try {
            switch (this.kind) {
                case 0: {
                    String sql = (String) key;
                    AutoCloseable statement = (t6.c_2) oldValue;
                    t6.c_2 replacement = (t6.c_2) newValue;
                    Intrinsics.checkNotNullParameter(sql, "key");
                    Intrinsics.checkNotNullParameter(statement, "oldValue");
                    statement.close();
                    super.entryRemoved(evicted, sql, statement, replacement);
                    return;
                }
                default:
                    super.entryRemoved(evicted, key, oldValue, newValue);
                    return;
            }
        } catch (Throwable thrown) {
            // AutoCloseable.close is declared to throw Exception, which entryRemoved cannot
            // declare, so rethrow passes the throwable on unwrapped.
            throw rethrow(thrown);
        }
    }

    public CacheLoader(RestaurantMenuEntity restaurantMenuEntity) {
        super(25);
        this.kind = 0;
        this.owner = restaurantMenuEntity;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
