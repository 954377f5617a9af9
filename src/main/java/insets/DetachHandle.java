package insets;

/**
 * Stands for the results the merged DisposableEffect blocks of app.continuation.ResumeDispatcher
 * return (kind 0: the insets holder and its view, from kind 10; kind 1: a flow collector and its
 * value, from kind 22). The program never constructs them.
 */
public final class DetachHandle {
    public final int kind;
    public final Object first;
    public final Object second;

    public DetachHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
