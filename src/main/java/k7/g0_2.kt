package k7

import android.content.Context
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Stands for WorkManager's WorkerWrapper, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 27, which starts the worker); the program never constructs
 * it. Only the members read: a is the work's spec, b the application context, d the task executor.
 */
class g0_2(@JvmField val a: WorkSpec, @JvmField val b: Context, @JvmField val d: TaskExecutor)
