/*
 * Renders the pick-point-of-issue title string in bundled Roboto Bold, coloured with the theme's
 * text colour.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor

/**
 * Title text coloured with the theme's text colour.
 */
object TitleTextLambda {
  @Composable
  public fun content() {
    Text(
      stringResource(R.string.pick_point_of_issue),
      color = Color(resolveThemeColor(LocalContext.current, android.R.attr.textColor)),
      fontFamily = FontFamily(
        Font(R.font.roboto_bold)),
    )
  }
}
