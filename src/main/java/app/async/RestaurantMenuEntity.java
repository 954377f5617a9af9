package app.async;

/**
 * Stands for Room's ConnectionWithLock as app/async/CacheLoader (kind 0, its prepared-statement
 * cache) reads it: connection is the connection the cached statements are prepared on. The
 * program never constructs it.
 */
public class RestaurantMenuEntity {
    public t6.a_2 connection;
}
