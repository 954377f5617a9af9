/*
 * Draws an empty Box with the same TopRoundedShape clip and theme gradient as TopRoundedAppBar. It
 * has no content, so its size comes entirely from the caller's modifier, and it is zero-sized if
 * that modifier sets none.
 */
package ru.zalvevel.corpapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import ru.zalvevel.corpapp.compose.themes.customColors

@Composable
fun TopRoundedPanel(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(TopRoundedShape())
            .background(
                Brush.verticalGradient(
                    listOf(
                        MaterialTheme.customColors.gradientStart,
                        MaterialTheme.customColors.gradientEnd
                    )
                )
            )
    )
}
