package workers

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

/**
 * Waits on a work's constraints while its worker runs.
 */
object ConstraintWait {
    /** Suspends until the work's constraints are no longer met and gives the stop reason. */
    suspend fun awaitStop(tracker: WorkConstraintsTracker, spec: WorkSpec): Int =
        tracker.track(spec).filterIsInstance<ConstraintsState.ConstraintsNotMet>().first().reason
}
