/*
 * Shows the points loading view inside a box painted with the Material theme background colour,
 * content aligned top start; it takes no parameters and holds no state.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Loading view on the theme background.
 */
object BackgroundBoxLambda {
  @Composable
  public fun content() {
    Box(
      Modifier.background(MaterialTheme.colors.background),
      contentAlignment = Alignment.TopStart,
    ) {
       PointsLoadingView()
    }
  }
}
