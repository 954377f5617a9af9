/*
 * Renders the localised try-again label in the Material primary colour with bundled Roboto Medium;
 * the RowScope receiver lets it fill a button's content slot.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import ru.zalvevel.corpapp.R

/**
 * Label of the retry text button.
 */
object TextButtonLabelLambda {
  @Composable
  public fun RowScope.content() {
    Text(
      stringResource(R.string.try_again),
      color = MaterialTheme.colors.primary,
      fontSize = dimensionResource(R.dimen.text_size_button_small_16).value.sp,
      fontFamily = FontFamily(
        Font(R.font.roboto_medium)),
    )
  }
}
