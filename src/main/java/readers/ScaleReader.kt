package readers

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the motion scale of the scope's context (1 when the context sets none); read inside
 * snapshotFlow, so a change of the scale is seen. kind is the merged lambda's number.
 */
class ScaleReader(val kind: Int, val scope: CoroutineScope) : () -> Float {
    override fun invoke(): Float = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
}
