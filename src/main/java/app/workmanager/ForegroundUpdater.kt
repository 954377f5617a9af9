package app.workmanager

import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * WorkManager's foreground updater, with the task executor its updates run on in view. TAG tags
 * the log lines of the workers it runs for.
 */
class ForegroundUpdater(
    database: WorkDatabase,
    processor: ForegroundProcessor,
    val taskExecutor: TaskExecutor,
) : WorkForegroundUpdater(database, processor, taskExecutor) {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkerWrapper")
    }
}
