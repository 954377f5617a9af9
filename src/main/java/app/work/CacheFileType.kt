package app.work

import androidx.work.Configuration
import androidx.work.WorkerFactory

/**
 * WorkManager's configuration provider, implemented by the application: WorkManager builds its
 * workers through the worker factory that AppBase puts into the application.
 */
interface CacheFileType : Configuration.Provider {
    val workerFactory: WorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
