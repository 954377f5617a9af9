package app.collectors

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.events.EventTarget
import app.magnifier.MagnifierDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Stands for library collectors that R8 merged into app.async.SuspendBlock; the program never
 * constructs those kinds. Kind 4 (WorkManager) hands each constraint state of the spec [extra] to
 * the listener [target]. Kind 5 (foundation's magnifier) moves the animatable [target] to each new
 * offset: it animates, in the [extra] scope, when both offsets are known and only the height
 * changes, else it snaps.
 */
class ForwardingCollector(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 4) {
            (target as n7.f).a(extra as r7.m_2, value)
            return
        }
        val animatable = target as EventTarget
        val offset = value as Offset
        if (animatable.value.isSpecified && offset.isSpecified && animatable.value.y != offset.y) {
            val threshold = MagnifierDefaults.visibilityThreshold
            val visibilityThreshold = Offset(Float.fromBits((threshold shr 32).toInt()), Float.fromBits(threshold.toInt()))
            (extra as CoroutineScope).launch {
                animatable.animateTo(offset, SpringSpec(visibilityThreshold = visibilityThreshold))
            }
        } else {
            animatable.snapTo(offset)
        }
    }
}
