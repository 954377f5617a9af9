/*
 * Builds a clockwise outline: down the right side, a small quarter-circle corner, a shallow arc
 * across the bottom, a mirrored corner, then up the left side and back along the top. All curve
 * sizes scale with the width, so height only lengthens the straight sides.
 */
package ru.zalvevel.corpapp.compose.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.asin

/**
 * Flat top edge; the bottom edge is a shallow arc of a large circle
 * joined to the side edges by two small rounded corners.
 */
class TopRoundedShape() : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val w = size.width
        val h = size.height
        // Corner radius is about w/18; at w = 360 it is about 20.
        val r = 0.05555f * w
        val er = 7f
        // Half of the bottom arc's sweep, in degrees
        val sweepAngle = asin((w / 2 - r) / (er * w)) * 57.29578f
        // 0.26 * r approximates the big arc's sag over that chord. At w = 360 the arc starts about
        // 5.08 above h and yBellow is h - 5.2, so the corners and the arc nearly meet.
        val yBellow = h - 0.26f * r
        val path = Path().apply {
            moveTo(w, 0f)
            lineTo(w, yBellow - r)
            arcTo(
                rect = Rect(
                    left = w - r * 2,
                    top = yBellow - r * 2,
                    right = w,
                    bottom = yBellow
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // The rect is 14w wide, centred on w/2, with bottom h: a circle of radius 7w touching
            // (w/2, h), swept from x = w - r to x = r. With forceMoveTo false, any small gap from
            // the corner end is joined by a straight segment.
            arcTo(
                rect = Rect(
                    left = -6.5f * w,
                    top = -14f * w + h,
                    right = w * 7.5f,
                    bottom = h
                ),
                startAngleDegrees = 90f - sweepAngle,
                sweepAngleDegrees = sweepAngle * 2,
                forceMoveTo = false
            )

            arcTo(
                rect = Rect(
                    left = 0f,
                    top = yBellow - r * 2,
                    right = r * 2,
                    bottom = yBellow
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            lineTo(0f, 0f)
            close()
        }
        return Outline.Generic(path)
    }

    companion object
}
