/*
 * Tracks at most one open hover per node. A main-pass Enter event emits an enter when none is
 * open, and an Exit event emits the matching exit and forgets it. Detaching and cancelled pointer
 * input close any open hover without suspending. source must be assigned before any of these paths
 * run.
 */
package app.coroutines

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

// Emits hover enter/exit interactions when the pointer enters or leaves the node.
class SubscriptionService : Modifier.Node(), PointerInputModifierNode {
    /**
     * A null value means no hover is open, which stops repeated Enter events from emitting
     * duplicate enters.
     */
    private var subscription: HoverInteraction.Enter? = null
    lateinit var source: MutableInteractionSource

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Main pass is handled, so each event acts once rather than once per pass.
        if (pass == PointerEventPass.Main) {
            when (event.type) {
                // Each event starts its own coroutine in the node's scope because emit suspends.
                PointerEventType.Enter -> coroutineScope.launch { ensureSubscription() }
                PointerEventType.Exit -> coroutineScope.launch { dispatchPending() }
            }
        }
    }

    private suspend fun ensureSubscription() {
        if (subscription == null) {
            val newSub = HoverInteraction.Enter()
            source.emit(newSub)
            subscription = newSub
        }
    }

    private suspend fun dispatchPending() {
        subscription?.let { sub ->
            val handle = HoverInteraction.Exit(sub)
            source.emit(handle)
            subscription = null
        }
    }

    override fun onDetach() {
        disposeSubscription()
    }

    // Non-suspending variant used when the node can no longer launch coroutines.
    private fun disposeSubscription() {
        subscription?.let { sub ->
            val handle = HoverInteraction.Exit(sub)
            // tryEmit does not suspend, and the field is cleared whatever it returns.
            source.tryEmit(handle)
            subscription = null
        }
    }

    /**
     * Same cleanup as onDetach, so an interrupted gesture does not leave an enter without its
     * exit.
     */
    override fun onCancelPointerInput() {
        disposeSubscription()
    }
}
