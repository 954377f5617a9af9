package app.ui3;

/**
 * Stands for a library lambda R8 merged into one class, as app/dispatch/StateDispatcher kind 17
 * (never built) builds it (kind 2: a state holder and an emitter); only the captured values are
 * kept.
 */
public final class ComposedHolder {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
