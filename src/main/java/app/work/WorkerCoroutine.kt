package app.work

import androidx.work.CoroutineWorker

// kind 0 has no implementation; any other kind runs the worker's suspend call
class WorkerCoroutine internal constructor(private val worker: CoroutineWorker, private val kind: Int) {

    suspend operator fun invoke(): Any {
        when (kind) {
            0 -> {
                throw IllegalStateException("Not implemented")
            }
            else -> {
                // Whatever the worker's suspend call returns is passed through unchanged as the
                // result.
                return worker.doWork()
            }
        }
    }
}
