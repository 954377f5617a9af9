package awaiting

import androidx.work.ListenableWorker
import androidx.work.await
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException

/** Waits on the futures a worker hands out. */
object WorkerFutures {
    /**
     * Suspends until the worker's future is done and gives its value; when the waiting coroutine
     * is cancelled, the future is cancelled too, so the worker stops preparing it.
     */
    suspend fun awaitResult(future: ListenableFuture<*>, worker: ListenableWorker): Any? =
        try {
            future.await()
        } catch (e: CancellationException) {
            future.cancel(false)
            throw e
        }
}
