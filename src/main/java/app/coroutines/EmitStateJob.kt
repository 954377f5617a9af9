/*
 * Forwards one press to the target's emitter, choosing by key whether to cancel it, send it as is,
 * or release it.
 */
package app.coroutines

import androidx.compose.foundation.interaction.PressInteraction

class BookingEvictionJob(
    private val target: RouteEntryPoint,
    private val state: PressInteraction.Press,
    private val key: Int
) {
    suspend fun execute() {
        val v = target.emitter ?: return
        val st = state

        // Example: key 2 sends the original press, while key 5 or -1 falls to the else branch and
        // sends a release.
        when (key) {
            0, 1 -> {
                v.emit(PressInteraction.Cancel(st))
            }
            2 -> {
                v.emit(st)
            }
            else -> {
                v.emit(PressInteraction.Release(st))
            }
        }
    }


}
