package caching;

/**
 * Stands for the font resolver's secondary cache as app/continuation/ResumeDispatcher kind 24
 * (never built) calls it: find a cached value by key, or null.
 */
public interface ScatterCache {
    Object find(Object key);
}
