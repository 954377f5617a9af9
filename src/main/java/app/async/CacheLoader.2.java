package app.async;

import androidx.collection.LruCache;
import io.sentry.j3_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.internal.measurement.e0_2;

import app.config.f1_2;
import app.config.f4_2;
import app.config.l1_2;
import app.config.u0_2;

/**
 * The rest of CacheLoader: kind 1, the analytics library's config cache (loaded from
 * its store on a miss), which no caller builds. It reads the measurement library's renamed
 * internals (app.config.f1_2, l1_2, u0_2, f4_2, qb.o_2, wa.a0_2, e0_2, and io.sentry.j3_2 as a
 * stored row, which is another class here), none of which is written here. Its constructor and the
 * body of create()'s default branch go back into CacheLoader.java once they are written.
 */
public final class CacheLoader {
    public CacheLoader(f1_2 manager) {
        super(20);
        this.kind = 1;
        this.owner = manager;
    }

    @Override
    public final Object create(Object obj) {
        switch (this.kind) {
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
                    LruCache cache = manager.k;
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
}
