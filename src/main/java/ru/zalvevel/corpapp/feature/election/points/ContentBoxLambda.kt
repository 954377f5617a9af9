/*
 * Shows the loading error view inside a box painted with the Material theme background colour,
 * content aligned top start, so it shares the background used around the loading view.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Loading error view on the theme background.
 */
object ContentBoxLambda {
  @Composable
  public fun content() {
    Box(
      Modifier.background(MaterialTheme.colors.background),
      contentAlignment = Alignment.TopStart,
    ) {
       LoadingErrorView()
    }
  }
}
