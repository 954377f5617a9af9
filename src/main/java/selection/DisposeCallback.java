package selection;

/**
 * Stands for Compose's selection dispose effects that app/disease/ActionDispatcher kinds 10 and 11
 * (never built) return: kind 0 holds the selection manager, kind 2 the selection registrar. The
 * program never constructs them.
 */
public final class DisposeCallback {
    public final int kind;
    public final Object target;

    public DisposeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
