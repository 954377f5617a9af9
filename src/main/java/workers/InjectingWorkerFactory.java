package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.di2.IndexedItem;
import inject.Provider;
import maps.ReadOnlyMap;

/**
 * Creates each worker that the map names by its class name, through the factory its provider
 * yields; for any other name it returns null, so WorkManager falls back to its default factory.
 */
public final class InjectingWorkerFactory extends WorkerFactory {
    public final ReadOnlyMap workers;

    public InjectingWorkerFactory(ReadOnlyMap workers) {
        this.workers = workers;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider provider = (Provider) workers.get(workerClassName);
        if (provider == null) {
            return null;
        }
        IndexedItem factory = provider.get();
        return factory.create(appContext, workerParameters);
    }
}
