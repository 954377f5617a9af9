package app.snapshot;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the Compose runtime's thread snapshot helpers (Snapshot.Companion's
 * currentThreadSnapshot, makeCurrentNonObservable and restoreNonObservable) and hands on to them.
 * An instance is the thread's current snapshot with the read observer it had.
 */
public final class SnapshotApi {
    public final Snapshot snapshot;
    public final Function1<Object, Unit> readObserver;

    private SnapshotApi(Snapshot snapshot) {
        this.snapshot = snapshot;
        this.readObserver = snapshot.getReadObserver();
    }

    public static SnapshotApi currentThreadSnapshot() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new SnapshotApi(snapshot);
    }

    public static Snapshot makeCurrentNonObservable(SnapshotApi previous) {
        return Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.snapshot);
    }

    public static void restoreNonObservable(SnapshotApi previous, Snapshot nonObservable, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot, nonObservable, observer);
    }
}
