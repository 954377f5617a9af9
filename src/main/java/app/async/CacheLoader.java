package app.async;

import com.google.android.gms.internal.measurement.e0_2;

import io.sentry.j3_2;

import j6.w1_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.config.f1_2;
import app.config.f4_2;
import app.config.l1_2;
import app.config.u0_2;

/**
 * LRU cache used for prepared statements (kind 0) and for configs loaded on a cache miss (kind 1).
 */
public final class CacheLoader extends w1_2 {
    public final int kind;
    public final Object owner;

    public CacheLoader(f1_2 manager) {
        super(20);
        this.kind = 1;
        this.owner = manager;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0: {
                String key = (String) obj;
                lj.l_2.f(key, "key");
                return ((RestaurantMenuEntity) this.owner).connection.p0(key);
            }
            default: {
                String key = (String) obj;
                wa.a0_2.d(key);
                f1_2 manager = (f1_2) this.owner;
                manager.r();
                wa.a0_2.d(key);
                qb.o_2 store = manager.c.c;
                f4_2.U(store);
                j3_2 row = store.w0(key);
                e0_2 cached;
                if (row == null) {
                    cached = null;
                } else {
                    u0_2 logger = ((l1_2) manager.b).f;
                    l1_2.m(logger);
                    logger.o.b(key, "Populate EES config from database on cache miss. appId");
                    // The config is loaded from the stored bytes into the manager before the
                    // manager's cache is read back.
                    manager.y(key, manager.z(key, (byte[]) row.b));
                    w1_2 cache = manager.k;
                    LinkedHashMap snapshot;
                    // The cache map is copied under its lock, and the key is then read from that
                    // copy.
                    synchronized ((qb.y_2) cache.g) {
                        Set entries = ((k6.t_2) cache.f).a.entrySet();
                        snapshot = new LinkedHashMap<>(entries.size());
                        Set currentEntries = ((k6.t_2) cache.f).a.entrySet();
                        for (Map.Entry entry : (Set<Map.Entry>) currentEntries) {
                            snapshot.put(entry.getKey(), entry.getValue());
                        }
                    }
                    cached = (e0_2) snapshot.get(key);
                }
                return cached;
            }
        }
    }

    @Override
    public void d(boolean evicted, Object key, Object oldValue, Object newValue) {
        try {
            switch (this.kind) {
                case 0: {
                    String sql = (String) key;
                    AutoCloseable statement = (t6.c_2) oldValue;
                    t6.c_2 replacement = (t6.c_2) newValue;
                    lj.l_2.f(sql, "key");
                    lj.l_2.f(statement, "oldValue");
                    // A statement leaving the cache, by eviction or replacement, is closed before
                    // the superclass is notified.
                    statement.close();
                    super.d(evicted, sql, statement, replacement);
                    return;
                }
                default:
                    super.d(evicted, key, oldValue, newValue);
                    return;
            }
        } catch (Throwable thrown) {
            // Any failure from closing or from the superclass is rethrown as is, checked
            // exceptions included, without wrapping.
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
        throw (T) thrown;
    }
}
