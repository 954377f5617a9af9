package app.animation

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Material's horizontal divider with the values the decompiled composables pass: bits of defaults
 * leave the modifier (1), the thickness in dp (2) and the packed colour (4) at the divider's own.
 */
object DividerLine {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?, thickness: Float, color: Long, defaults: Int) {
        HorizontalDivider(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            thickness = if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            color = if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong())
        )
    }
}
