package app.animation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The themes' root under the name they call it by: MaterialTheme with the scheme, shapes and
 * typography, the scheme also provided as LocalColorScheme for the composables that read it so.
 */
@Composable
fun Surface(colors: ColorScheme, shapes: Shapes?, typography: Typography, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColorScheme provides colors) {
        MaterialTheme(colors.scheme, shapes ?: MaterialTheme.shapes, typography, content)
    }
}

/** Material3's Surface in the form the decompiled composables call it (no border). */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier,
    shape: Shape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content)
}
