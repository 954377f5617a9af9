package app.ui3

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy (foundation's rowMeasurePolicy) under the name these composables use. */
class RowMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy
