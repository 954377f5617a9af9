package messaging;

/**
 * Where the cached key/value store (app.viewholder.ComponentHolder kind 22) gets the keys it
 * knows and their stored values: loadKeys() lists the keys once, when the store is made;
 * readValue(key) gives the bytes stored under a key (null when none are).
 */
public interface KeySource {
    Iterable<String> loadKeys();

    byte[] readValue(String key);
}
