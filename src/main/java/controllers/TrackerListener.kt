package controllers

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.ProducerScope

/**
 * Hands each tracker state on to the flow of constraint results: not met, with the controller's
 * reason, while the state constrains the work, else met.
 */
class TrackerListener(val controller: TrackerController, val scope: ProducerScope<Any?>) {
    fun onChanged(state: Any?) {
        scope.trySend(
            if (controller.isConstrained(state)) {
                ConstraintsState.ConstraintsNotMet(controller.reason)
            } else {
                ConstraintsState.ConstraintsMet
            }
        )
    }
}
