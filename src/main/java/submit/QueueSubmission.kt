package submit

import androidx.work.impl.utils.futures.SettableFuture
import java.util.concurrent.Executor

/**
 * Runs call on queue and completes a future when it has run, with its failure if it threw. kind is
 * the merged lambda's number.
 */
class QueueSubmission(val kind: Int, val queue: Executor, val call: Runnable) {
    fun submit(future: SettableFuture<Any?>) {
        queue.execute {
            try {
                call.run()
                future.set(null)
            } catch (t: Throwable) {
                future.setException(t)
            }
        }
    }
}
