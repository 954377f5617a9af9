package app.animation

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** A button's resting elevation in dp (Material's button elevation otherwise), as the compensation form's buttons take it. */
class ButtonShape(@JvmField val defaultElevation: Int)

object ButtonShapes {
    @JvmStatic
    fun rounded(defaultElevation: Int): ButtonShape = ButtonShape(defaultElevation)

    @JvmStatic
    @Composable
    fun elevation(shape: ButtonShape): ButtonElevation = ButtonDefaults.buttonElevation(defaultElevation = shape.defaultElevation.dp)
}
