package util

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import submit.QueueSubmission

/** Futures of work submitted to an executor. */
object FutureCalls {
    /** A future that completes once the submission's call has run on its queue. */
    fun create(submission: QueueSubmission): ListenableFuture<Any?> {
        val future = SettableFuture.create<Any?>()
        submission.submit(future)
        return future
    }
}
