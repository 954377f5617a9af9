package callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.MotionDurationScale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import motion.FrameTarget

/**
 * One frame of a frame loop: the first frame's time is kept in startTime, the scope's motion scale
 * is read into scale, and the target gets the time played since the start divided by that scale
 * (nothing while the scale is zero). kind is the merged lambda's number.
 */
class FrameStep(
    val startTime: MutableState<*>,
    val target: FrameTarget,
    val scale: Ref.FloatRef,
    val scope: CoroutineScope,
    val kind: Int,
) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long) {
        val start = startTime as MutableState<Any?>
        if (start.value == null) {
            start.value = frameTimeNanos
        }
        scale.element = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        if (scale.element > 0f) {
            target.onFrame(((frameTimeNanos - start.value as Long) / scale.element).toLong())
        }
    }
}
