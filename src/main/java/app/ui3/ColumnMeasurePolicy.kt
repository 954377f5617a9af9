package app.ui3

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy (foundation's columnMeasurePolicy) under the name these composables use. */
class ColumnMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy
