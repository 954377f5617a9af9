package app.state

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/** The magnifier's target offset state as app.async.SuspendBlock kind 9 reads it: Compose's State. */
typealias TrackedState = State<Offset>
