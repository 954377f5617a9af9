package app.render

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's plain shapes under the name the decompiled composables use. */
object BasicShapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}
