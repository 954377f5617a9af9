package app.ui3

import androidx.compose.foundation.layout.Arrangement

/** foundation's Arrangement.Vertical under the name these composables use. */
class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
