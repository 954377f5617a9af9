package app.units

/** The packed child constraints of a measure pass, under the name the merged prefetch code uses. */
typealias IntervalValue = androidx.compose.ui.unit.Constraints
