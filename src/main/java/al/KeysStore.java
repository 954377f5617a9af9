package al;

/**
 * Stands for Crashlytics' custom-keys store (UserMetadata's SerializeableKeysMap) as
 * app/dispatch2/TaskRunnable's key flush (never built) reads it: queuedWrite the pending write,
 * keys the marked reference to the key map, components the owner holding the writer and session,
 * internal whether these are the internal keys.
 */
public final class KeysStore {
    public Object queuedWrite;
    public Object keys;
    public Object components;
    public boolean internal;
}
