package callbacks

import app.meeting.records.RecordsViewModel
import kotlinx.coroutines.flow.FlowCollector
import platform.PlatformWindow

/**
 * R8's merged one-value flow collector; kind is the merged lambda's number and target the value it
 * captured. Kind 22 is Compose's window recomposer keeping a window's animation speed in step with
 * the system's animator duration scale (SessionsCoroutine kind 24 collects that flow into it).
 * Kind 14 shows each emitted list of meeting records (SessionsCoroutine kind 1, as
 * app.tasks.LaunchedTask kind 1 does). SessionsCoroutine kind 19 also names kind 21, whose target
 * this version lacks; any kind without a body here fails at its first value.
 */
class UnaryCallback(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            14 -> (target as RecordsViewModel).records.j(value)
            22 -> (target as PlatformWindow).scaleFactor = value as Float
            else -> throw IllegalArgumentException("UnaryCallback has no body for kind $kind")
        }
    }
}
