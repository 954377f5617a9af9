package app.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** One corner's radius in dp. */
class DpCorner(@JvmField val dp: Float)

/** A shape with rounded corners (Compose's RoundedCornerShape) under the name the decompiled composables use. */
class RoundedShape(shape: Shape) : Shape by shape {
    constructor(topStart: DpCorner, topEnd: DpCorner, bottomEnd: DpCorner, bottomStart: DpCorner) :
        this(RoundedCornerShape(topStart.dp.dp, topEnd.dp.dp, bottomEnd.dp.dp, bottomStart.dp.dp))
}

/** The rounded shapes the decompiled composables take: the circle and equal corners of a dp radius. */
object RoundedShapes {
    @JvmField
    val circle: RoundedShape = RoundedShape(CircleShape)

    @JvmStatic
    fun rounded(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))
}
