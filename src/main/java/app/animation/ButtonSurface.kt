package app.animation

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Material's linear progress indicator under the name the decompiled composables call: the
 * progress callback, modifier, packed colour and track colour, stroke cap (0 butt, 1 round,
 * 2 square), the gap in dp and the stop indicator's drawing (null draws none).
 */
object ButtonSurface {
    @JvmStatic
    @Composable
    fun button(
        progress: () -> Float,
        modifier: Modifier,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: ((DrawScope) -> Unit)?
    ) {
        LinearProgressIndicator(
            progress = progress,
            modifier = modifier,
            color = Color(color.toULong()),
            trackColor = Color(trackColor.toULong()),
            strokeCap = when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            gapSize = gapSize.dp,
            drawStopIndicator = drawStopIndicator ?: {}
        )
    }
}
