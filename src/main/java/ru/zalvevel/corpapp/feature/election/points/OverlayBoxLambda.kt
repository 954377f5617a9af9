/*
 * Shows the search panel in a box coloured from the mapSearchPanelColor theme attribute rather
 * than the Material palette.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor

/**
 * Search panel on a themed background.
 */
object OverlayBoxLambda {
  @Composable
  public fun content() {
    // The attribute is resolved against the current context's theme at each composition, then
    // wrapped in a Compose Color.
    Box(
      Modifier.background(Color(resolveThemeColor(LocalContext.current, R.attr.mapSearchPanelColor))),
      contentAlignment = Alignment.TopStart,
    ) {
       SearchPanelView()
    }
  }
}
