package app.di2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Pairs an item with its index. Neither value is checked, so null or negative values pass through.
 */
public final class IndexedItem {
    public final int index;
    public final DependencyProvider item;

    /**
     * The item comes first and the index second, which is the reverse of the field order.
     */
    public IndexedItem(DependencyProvider item, int index) {
        this.index = index;
        this.item = item;
    }

    /**
     * Builds the worker this factory's index names, for InjectingWorkerFactory. A worker's case
     * comes in with its part; until then that worker is not in the build and can't be enqueued.
     */
    public final ListenableWorker create(Context context, WorkerParameters params) {
        switch (index) {
            default:
                throw new AssertionError(index);
        }
    }
}
