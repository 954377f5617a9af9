package app.events

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/** The magnifier's offset animatable as app.async.SuspendBlock kind 9 moves it: Compose's Animatable. */
typealias EventTarget = Animatable<Offset, AnimationVector2D>
