package app.coroutines

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints

/**
 * Compose foundation's layout checks under the renamed name app/coroutines/ComposeLambda uses
 * (kind 8, the lazy list's measure pass, which the program never builds): f is
 * checkScrollableContainerConstraints, which throws when a scrollable container is measured with
 * infinite constraints along its scrolling axis.
 */
object v_2 {
    @JvmStatic
    @JvmName("f")
    fun f(constraints: Constraints, orientation: c0.d1_2) = checkScrollableContainerConstraints(
        constraints, if (orientation == c0.d1_2.Vertical) Orientation.Vertical else Orientation.Horizontal,
    )
}
