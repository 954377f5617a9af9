package app.coroutine

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.await
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the delegate of a constraint-tracking worker while the work's constraints hold. When they
 * stop holding, SuspendTask kind 14 stores the stop reason and cancels the delegate's future; the
 * delegate is then stopped with that reason and the run ends in a retry.
 */
suspend fun ConstraintTrackingWorker.runWorker(
    delegate: ListenableWorker,
    tracker: WorkConstraintsTracker,
    spec: WorkSpec,
): ListenableWorker.Result = coroutineScope {
    val stopReason = AtomicInteger(WorkInfo.STOP_REASON_UNKNOWN)
    val future = delegate.startWork()
    val tracking = launch { SuspendTask(tracker, spec, stopReason, future, 14).invoke(null) }
    try {
        future.await()
    } catch (e: CancellationException) {
        // Without a stored reason the cancellation came from outside, so it goes on.
        if (stopReason.get() == WorkInfo.STOP_REASON_UNKNOWN) {
            throw e
        }
        delegate.stop(stopReason.get())
        ListenableWorker.Result.retry()
    } finally {
        tracking.cancel()
    }
}
