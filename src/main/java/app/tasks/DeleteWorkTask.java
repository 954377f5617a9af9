package app.tasks;

import androidx.work.impl.WorkDatabase;

import app.work.WorkManagerImpl;

/**
 * WorkManager's cancel-by-tag step under its renamed name (the kind is the one its caller
 * passes): run cancels all work tagged tag through the library's CancelWorkRunnable.
 */
public final class DeleteWorkTask implements Runnable {
    public final WorkDatabase workDatabase;
    public final String tag;
    public final WorkManagerImpl workManager;
    public final int kind;

    public DeleteWorkTask(WorkDatabase workDatabase, String tag, WorkManagerImpl workManager, int kind) {
        this.workDatabase = workDatabase;
        this.tag = tag;
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        androidx.work.impl.utils.CancelWorkRunnable.forTag(tag, workManager.impl).run();
    }
}
