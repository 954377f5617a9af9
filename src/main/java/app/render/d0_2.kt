package app.render

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Compose's graphics helpers under their renamed name, for the Java callers that hold colours as
 * packed longs: b the RectangleShape, d Color(argb) packed.
 */
@Suppress("ClassName")
object d0_2 {
    @JvmField
    val b: Shape = RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
