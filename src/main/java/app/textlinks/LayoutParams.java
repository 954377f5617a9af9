package app.textlinks;

import app.continuation.LayoutFlags;

/**
 * Stands for the Compose text library's internal observer of a link's interaction states, which R8
 * merged into app.dispatch.StateDispatcher kind 18; the program never constructs that kind. flags
 * holds the focused (1), hovered (2) and pressed (4) bits.
 */
public final class LayoutParams {
    public final LayoutFlags flags;

    public LayoutParams(LayoutFlags flags) {
        this.flags = flags;
    }
}
