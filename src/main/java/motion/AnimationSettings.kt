package motion

import androidx.compose.animation.core.AnimationSpec

/** How an anchored state animates to its target: Compose's animation spec for a float offset. */
typealias AnimationSettings = AnimationSpec<Float>
