package app.worktasks;

import java.util.UUID;

import app.work.WorkManagerImpl;

/**
 * WorkManager's cancel-by-id step under its renamed name (the kind is the one its caller passes):
 * run cancels the work with id through the library's CancelWorkRunnable.
 */
public final class CancelWorkRunnable implements Runnable {
    public final int kind;
    public final WorkManagerImpl workManager;
    public final UUID id;

    public CancelWorkRunnable(int kind, WorkManagerImpl workManager, UUID id) {
        this.kind = kind;
        this.workManager = workManager;
        this.id = id;
    }

    @Override
    public void run() {
        androidx.work.impl.utils.CancelWorkRunnable.forId(id, workManager.impl).run();
    }
}
