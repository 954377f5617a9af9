package app.ui3

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy under its short name (see ColumnMeasurePolicy). */
class t_2(policy: MeasurePolicy) : MeasurePolicy by policy
