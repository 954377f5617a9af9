package chart

import android.graphics.Matrix
import android.graphics.RectF

/**
 * A chart's view port (the chart library's view port handler, which no registry serves) under its renamed name: the
 * touch matrix of the user's zoom and drag, the content rectangle the values are drawn in, and the chart's height.
 */
class ChartViewPort {
    val touchMatrix = Matrix()
    val contentRect = RectF()
    var chartHeight = 0f
}
