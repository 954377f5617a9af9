package app.animation

import androidx.compose.ui.unit.Dp

/**
 * The sizes SizeAnimationStep reads back to tell which interaction the current target belongs to.
 */
class ElevationSpec(val pressedSize: Dp, val hoveredSize: Dp, val focusedSize: Dp)
