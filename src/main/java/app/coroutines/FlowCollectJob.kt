/*
 * Runs a helper as the body of a child coroutine scope for a press at a given offset, only when
 * the entry point is collecting and has an emitter.
 */
package app.coroutines

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

class FlowCollectJob(
    private val mode: PressRouteEntryPoint
) {
    suspend fun execute(scope: PressGestureScope, offset: Offset) {
        val v = mode

        val collecting = v.isCollecting

        // If either check fails, execute returns at once without running the helper.
        if (collecting) {
            val emitter = v.emitter
            if (emitter != null) {
                // coroutineScope suspends until the helper and any coroutines it starts have
                // finished.
                coroutineScope(
                        BookingDeduplicationHelper(scope, offset, emitter, v, null)
                )
            }

        }
    }
}
