package app.compose.semantics;

/** Stands for Compose's semantics property receiver: set stores one property's value (app/compose/semantics/CacheSchema). */
public interface CacheWriter {
    void set(String key, Object value);
}
