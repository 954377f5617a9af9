package animation

import androidx.compose.animation.core.AnimationSpec

/**
 * Stands for Compose's AnimationSpec, the library type that R8 merged into
 * app/base/SuspendTaskRunner; the program never constructs it.
 */
class AnimatorSpec(val animationSpec: AnimationSpec<Float>)
