package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf

/**
 * A value that rests at one of several anchors: anchors gives each value's offset, currentValue
 * the value it rests at, and animateTo moves the offset to another anchor.
 */
class AnchorState(val anchors: Map<Any?, Float>, initialValue: Any?) {
    val currentValue = mutableStateOf(initialValue)
    private val animatable = Animatable(anchors[initialValue] ?: 0f)

    /** The value counts as reached only when the animation has ended there. */
    suspend fun animateTo(target: Any?, settings: AnimationSettings) {
        animatable.animateTo(anchors.getValue(target), settings)
        currentValue.value = target
    }

    fun offset(): Float = animatable.value
}
