package io.sentry;

/**
 * Sentry's lifecycle token under its renamed name: what a held lock hands back, closing it
 * releases the lock (no checked exception, so try-with-resources and Kotlin's use both take it).
 */
public interface r_2 extends AutoCloseable {
    @Override
    void close();
}
