package common;

/**
 * Turns the bytes stored under a key into the value the cached key/value store
 * (app.viewholder.ComponentHolder kind 22) hands out.
 */
public interface ValueConverter {
    Object fromBytes(byte[] bytes);
}
