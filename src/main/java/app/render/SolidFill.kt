package app.render

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid-colour fill (Compose's SolidColor) of a packed colour, as the decompiled icons build their paths' fill. */
class SolidFill(@JvmField val color: Long) {
    fun brush(): Brush = SolidColor(Color(color.toULong()))
}
