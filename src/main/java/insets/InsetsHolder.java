package insets;

/**
 * Stands for Compose's WindowInsetsHolder as the merged insets effect (app.continuation.ResumeDispatcher
 * kind 10) counts its users: the listener is installed while attachCount is above 0.
 */
public final class InsetsHolder {
    public final AttachListener listener;
    public int attachCount;

    public InsetsHolder(AttachListener listener) {
        this.listener = listener;
    }
}
