package platform;

import app.factories.GymRecordProvider;
import text.PlatformInput;
import vectors.ItemVector;

/**
 * Stands for Compose's platform text-input session as app/render/TaskLambda (kinds 11 and 12) builds
 * and disposes it: the weak references to the connections it handed out (requests), guarded by
 * lock, and whether it is disposed. input is the platform session, onDispose what runs after.
 */
public final class InputSession {
    public final PlatformInput input;
    public final GymRecordProvider onDispose;
    public final Object lock = new Object();
    public final ItemVector requests = new ItemVector();
    public boolean disposed;

    public InputSession(PlatformInput input, GymRecordProvider onDispose) {
        this.input = input;
        this.onDispose = onDispose;
    }
}
