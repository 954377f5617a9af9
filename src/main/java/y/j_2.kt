package y

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/**
 * Stands for Compose animation-core's AnimationState of a Float, the library type R8 merged under this
 * name (the lazy layout's scroll delta between passes: app/coroutines/ComposeLambda reads its value,
 * SuspendingTask kind 19 springs it back to 0); the program never constructs it. b is the state, read
 * for its current value.
 */
class j_2(@JvmField val b: AnimationState<Float, AnimationVector1D>)
