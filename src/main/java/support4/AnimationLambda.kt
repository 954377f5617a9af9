package support4

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

/**
 * The per-frame block that Compose's AnimationState.animateTo takes by default, under the name R8 gave
 * its lambda class (library internal); [kind] is the index the merged code passes (28: SuspendingTask
 * kind 19). The library's default block is empty: the animated state itself carries each frame's value.
 */
class AnimationLambda(val kind: Int) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) = Unit
}
