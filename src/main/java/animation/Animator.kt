package animation

import androidx.compose.animation.core.Animatable

/**
 * Stands for Compose's Animatable, the library type that R8 merged into app/base/SuspendTaskRunner;
 * the program never constructs it. Animates a float value, handing on to Animatable.
 */
class Animator(initialValue: Float) {
    private val animatable = Animatable(initialValue)

    suspend fun animateTo(targetValue: Float, spec: AnimatorSpec) {
        animatable.animateTo(targetValue, spec.animationSpec)
    }
}
