/*
 * Holds a Dp Animatable that starts at defaultSize and maps the latest interaction to one of four
 * sizes: press to startSize, hover enter to endSize, focus to middleSize, and anything else or
 * null to defaultSize. animateTo animates toward that size and updateSize snaps to it. Both store
 * the interaction as previousState for the next animateElevation call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.unit.Dp

class SizeAnimator(
    var defaultSize: Dp,
    var startSize: Dp,
    var endSize: Dp,
    var middleSize: Dp
) {
    var previousState: Interaction? = null
    var currentState: Interaction? = null
    val sizeAnimatable = Animatable(defaultSize, Dp.VectorConverter)

    suspend fun animateTo(state: Interaction?) {
        val target = when (state) {
            is PressInteraction.Press -> startSize
            is HoverInteraction.Enter -> endSize
            is FocusInteraction.Focus -> middleSize
            else -> defaultSize
        }
        currentState = state

        // previousState is set in finally, so it still advances when a newer call cancels this
        // animation. The animation is skipped if it is already aimed at the target.
        try {
            if (sizeAnimatable.targetValue != target) {
                sizeAnimatable.animateElevation(target, previousState, state)
            }
        } finally {
            previousState = state
        }
    }

    // 애니메이션 없이 현재 상태의 크기로 바로 맞춘다
    suspend fun updateSize() {
        val current = when (this.currentState) {
            is PressInteraction.Press -> startSize
            is HoverInteraction.Enter -> endSize
            is FocusInteraction.Focus -> middleSize
            else -> defaultSize
        }
        // Returns without touching previousState. The size is recomputed from the current values
        // of the var fields.
        if (sizeAnimatable.targetValue == current) {
            return
        }
        try {
            sizeAnimatable.snapTo(current)
        } finally {
            previousState = currentState
        }
    }
}
