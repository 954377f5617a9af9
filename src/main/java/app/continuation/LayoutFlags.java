package app.continuation;

/**
 * Stands for the Compose text library's internal set of a link's interaction state bits (focused 1,
 * hovered 2, pressed 4), read by app.dispatch.StateDispatcher kind 18; the program never constructs
 * that kind.
 */
public final class LayoutFlags {
    private final int bits;

    public LayoutFlags(int bits) {
        this.bits = bits;
    }

    public int bits() {
        return bits;
    }
}
