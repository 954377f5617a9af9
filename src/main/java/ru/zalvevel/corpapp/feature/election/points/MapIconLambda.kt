/*
 * Renders the map drawable as a Material icon whose accessibility description is a literal string
 * rather than a string resource.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.zalvevel.corpapp.R

/**
 * Map icon.
 */
object MapIconLambda {
  @Composable
  public fun content() {
    Icon(
      painterResource(R.drawable.map),
      contentDescription = "map",
    )
  }
}
