package app.effects

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Stands for the foundation library's press clean-up effect (internal there) that R8 merged into
 * app.ui.ComposeBlock; the program never constructs it. When the effect leaves, a press still held
 * in pressState is cancelled on the interaction source and forgotten. kind only tells the merged
 * sites apart.
 */
class EffectBlock(val kind: Int, val pressState: MutableState<*>, val source: MutableInteractionSource) :
    (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        val state = pressState as MutableState<Any?>
        (state.value as PressInteraction.Press?)?.let { source.tryEmit(PressInteraction.Cancel(it)) }
        state.value = null
    }
}
