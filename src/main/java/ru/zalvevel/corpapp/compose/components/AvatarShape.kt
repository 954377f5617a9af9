/*
 * Builds a rounded-square outline from eight arcs drawn clockwise. Four shallow side arcs of
 * radius l1 alternate with four tighter corner arcs of radius l2. All lengths are fractions of the
 * width. The sweeps a1 and a2 come from asin in radians and are converted to degrees for
 * Path.arcTo.
 */
package ru.zalvevel.corpapp.compose.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.PI
import kotlin.math.asin

class AvatarShape : Shape {
    companion object {
        private const val toDegrees = (180 / PI).toFloat()
    }

    private val shapeName = "CustomRoundShape"

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // Only size.width is read, so vertical coordinates use it too and the outline spans a
        // width-by-width square.
        val r = size.width / 2
        val l1 = size.width * 0.9f
        val l2 = l1 * 0.3f
        val l3 = l2 * 0.34f
        val l4 = l3 * 0.35f
        val o1 = r - l3 - l2 * 0.45f
        // For width 100: r=50, l1=90, l2=27, l3=9.18 and o1≈28.67, so a1≈37.2 degrees.
        val a1 = 2 * asin(o1 / l1) * toDegrees
        // For the same width, (l2 - o1)/l2 ≈ -0.062, so a2 ≈ 97.1 degrees.
        val a2 = 90 - 2 * asin((l2 - o1) / l2) * toDegrees

        return Outline.Generic(Path().apply {
            // Start near the top-left corner of the shape
            moveTo(o1, l3)
            // Draw arcs clockwise
            arcTo(
                Rect(Offset(r - l1, 0f), Offset(r + l1, 2 * l1)),
                270 - a1 / 2,
                a1,
                false,
            )
            // With forceMoveTo false, a straight segment joins each arc's start to the previous
            // end, so the path stays one continuous contour.
            arcTo(
                Rect(Offset(size.width - l4 - 2 * l2, l4), Offset(size.width - l4, l4 + 2 * l2)),
                -a2,
                a2,
                false,
            )
            arcTo(
                Rect(Offset(size.width - 2 * l1, r - l1), Offset(size.width, r + l1)),
                -a1 / 2,
                a1,
                false,
            )
            arcTo(
                Rect(
                    Offset(size.width - l4 - 2 * l2, size.width - l4 - 2 * l2),
                    Offset(size.width - l4, size.width - l4)
                ),
                0f,
                a2,
                false,
            )
            arcTo(
                Rect(
                    Offset(r - l1, -2 * l1 + size.width), Offset(r + l1, size.width)
                ),
                90 - a1 / 2,
                a1,
                false,
            )
            arcTo(
                Rect(
                    Offset(l4, size.width - l4 - 2 * l2),
                    Offset(l4 + 2 * l2, size.width - l4)
                ),
                90f,
                a2,
                false,
            )
            // This left side arc is centred on angle 180 and touches x = 0 at its midpoint.
            arcTo(
                Rect(Offset(0f, r - l1), Offset(2 * l1, r + l1)),
                180 - a1 / 2,
                a1,
                false,
            )
            arcTo(
                Rect(
                    Offset(l4, l4),
                    Offset(l4 + 2 * l2, l4 + 2 * l2)
                ),
                180f,
                a2,
                false,
            )
            // Joins the last corner arc back to the moveTo start point.
            close()
        })
    }
}
