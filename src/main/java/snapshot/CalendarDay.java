package snapshot;

import kotlin.jvm.functions.Function1;

/**
 * Compose's current-snapshot helpers as app/render/BlockGraphicsLayerModifier calls them: the
 * snapshot current on this thread, making one current (giving back the one it replaces), and
 * putting the previous one back once the block has run.
 */
public final class CalendarDay {
    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    private CalendarDay() {
    }

    public static Snapshot currentSnapshot() {
        return CURRENT.get();
    }

    public static Snapshot makeCurrent(Snapshot snapshot) {
        Snapshot previous = CURRENT.get();
        CURRENT.set(snapshot);
        return previous;
    }

    public static void restoreCurrent(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
        CURRENT.set(previous);
    }
}
