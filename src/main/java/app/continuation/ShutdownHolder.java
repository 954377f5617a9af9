package app.continuation;

import app.flow3.v0_2;

/**
 * Stands for the private shutdown state of androidx.compose.runtime.Recomposer that its
 * completion handler (ResumeDispatcher kind 0) writes: the lock, the close cause and the state
 * flow. The program never constructs it.
 */
public final class ShutdownHolder {
    public final Object lock = new Object();
    public Throwable throwable;
    public final v0_2 state;

    public ShutdownHolder(v0_2 state) {
        this.state = state;
    }
}
