package functions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sessions.SessionsCoroutine
import controllers.TrackerController
import controllers.TrackerListener
import kotlinx.coroutines.launch

/**
 * Actions on two captured values, chosen by kind. 25 retries selecting a zone: it runs the zone
 * selection (SessionsCoroutine kind 6) again in the view model's scope. Any other kind removes a
 * listener from a controller's tracker, and the last listener to leave stops the tracking.
 */
class PairAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any {
    override fun invoke(): Any {
        if (kind == 25) {
            val viewModel = first as ViewModel
            viewModel.viewModelScope.launch { SessionsCoroutine(viewModel, second, null, 6).invoke(null) }
            return Unit
        }
        val tracker = (first as TrackerController).tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(second as TrackerListener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
        return Unit
    }
}
