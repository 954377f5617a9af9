package f9

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Stands for WorkManager's internal constraints tracker that R8 merged into app.async.SuspendBlock
 * kind 4; the program never constructs that kind. Each of [trackers] gives the state flow of one
 * constraint for a work spec, or null when that constraint does not apply. b combines them: the
 * first state that is not met wins, else the constraints are met.
 */
class e_2(private val trackers: List<(r7.m_2) -> Flow<Any?>?>) {
    fun b(spec: r7.m_2): Flow<Any?> {
        val flows = trackers.mapNotNull { it(spec) }
        return combine(flows) { states ->
            states.firstOrNull { it !== ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet
        }.distinctUntilChanged()
    }
}
