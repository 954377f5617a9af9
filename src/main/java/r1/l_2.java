package r1;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * Stands for the Compose runtime's internal snapshot globals that R8 merged into
 * app.async.SuspendBlock kind 7; the program never constructs that kind. c is the lock the
 * global state is read under, j the global snapshot (its h the changes not yet applied, h() true
 * when there are some), a sends the apply notifications for them; each hands on to Snapshot.
 */
public final class l_2 {
    public static final Object c = new Object();
    public static final GlobalSnapshot j = new GlobalSnapshot();

    private l_2() {
    }

    public static void a() {
        Snapshot.Companion.sendApplyNotifications();
    }

    /** The global snapshot as kind 7 reads it. */
    public static final class GlobalSnapshot {
        public final Modified h = new Modified();
    }

    /** The global snapshot's pending changes. */
    public static final class Modified {
        public boolean h() {
            return Snapshot.Companion.global(Snapshot.Companion::getCurrent).hasPendingChanges();
        }
    }
}
