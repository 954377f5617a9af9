/*
 * Performs one elevation change on an Animatable of Dp and is invoked as a suspend block with a
 * CoroutineScope. If the current target already equals targetSize, it does nothing. Otherwise it
 * either snaps to targetSize or animates to it through animateElevation. When animating, it passes
 * an interaction inferred from the current target, along with currentState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class SizeAnimationStep(
    val animatable: Animatable<Dp, AnimationVector1D>,
    val targetSize: Dp,
    val animated: Boolean,
    val config: ElevationSpec,
    val currentState: Interaction?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (animatable.targetValue != targetSize) {
            if (!animated) {
                animatable.snapTo(targetSize)
            } else {
                // 현재 목표 크기로부터 직전 상호작용을 추정한다
                val v = animatable.targetValue
                // The current target is matched against the config sizes in the order pressed,
                // hovered, focused, so if two sizes are equal the earlier one wins. A target that
                // matches none of them gives null.
                val state: Interaction? = when (v) {
                    config.pressedSize -> PressInteraction.Press(Offset.Zero)
                    config.hoveredSize -> HoverInteraction.Enter()
                    config.focusedSize -> FocusInteraction.Focus()
                    else -> null
                }
                animatable.animateElevation(targetSize, state, currentState)
            }
        }
    }
}
