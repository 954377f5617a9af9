package app.animation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Material's Icon for a vector, tinted with a packed colour, as the decompiled composables call it. */
object IconPainter {
    @JvmStatic
    @Composable
    fun draw(icon: ImageVector, description: String?, modifier: Modifier, tint: Long) {
        Icon(icon, description, modifier, Color(tint.toULong()))
    }
}
