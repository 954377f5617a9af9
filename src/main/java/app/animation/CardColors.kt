package app.animation

import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material's card colours (colors) under the name the decompiled composables use. */
class CardColors(@JvmField val colors: androidx.compose.material3.CardColors) {
    companion object {
        /** The colours with another container colour (packed). */
        @JvmStatic
        fun withContainerColor(colors: CardColors, containerColor: Long): CardColors =
            CardColors(colors.colors.copy(containerColor = Color(containerColor.toULong())))
    }
}

/**
 * An elevated card's elevation as the decompiled composables give it: the resting elevation in dp,
 * and the mask of the values left at Material's (bit 0 the resting one).
 */
class CardElevation(@JvmField val defaults: Int, @JvmField val defaultElevation: Int) {
    @Composable
    fun resolve(): androidx.compose.material3.CardElevation =
        if (defaults and 1 != 0) CardDefaults.elevatedCardElevation()
        else CardDefaults.elevatedCardElevation(defaultElevation = defaultElevation.dp)
}
