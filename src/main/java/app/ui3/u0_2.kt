package app.ui3

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy under its short name (see RowMeasurePolicy). */
class u0_2(policy: MeasurePolicy) : MeasurePolicy by policy
