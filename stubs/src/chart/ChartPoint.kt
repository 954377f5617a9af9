package chart

/** A point of a chart (the chart library's point, which no registry serves) under its renamed name. */
class ChartPoint(var x: Float = 0f, var y: Float = 0f)
