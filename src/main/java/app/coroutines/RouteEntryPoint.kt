package app.coroutines

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Stands for Compose's clickable node (AbstractClickableNode) as the press job in
 * app/coroutines/EmitStateJob.kt reads it: emitter is the node's interaction source. The program
 * never constructs it.
 */
interface RouteEntryPoint {
    val emitter: MutableInteractionSource?
}
