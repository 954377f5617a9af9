package y

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Compose animation-core's top-level functions that R8 merged under this name, handing on to the library:
 * j the Float VectorConverter (app/data/dao/DaoDispatcher), j(...) spring, d AnimationState.animateTo
 * (SuspendingTask kind 19).
 */
object d_2 {
    @JvmField
    val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** spring(dampingRatio, stiffness, visibilityThreshold); bit 1 of [mask] keeps the default damping ratio. */
    @JvmStatic
    fun j(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): SpringSpec<Float> =
        spring(if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold)

    /** Animates [state] to [targetValue] with [spec], calling [block] on each frame; suspends until it ends. */
    @JvmStatic
    fun d(
        state: j_2,
        targetValue: Float,
        spec: AnimationSpec<Float>,
        block: (AnimationScope<Float, AnimationVector1D>) -> Unit,
        continuation: Continuation<Any?>,
    ): Any? = suspend { state.b.animateTo(targetValue, spec, block = block) }.startCoroutineUninterceptedOrReturn(continuation)
}
