/*
 * Supplies a square gap for a lazy list; because it is a LazyItemScope extension, it can only be
 * called inside an item block.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import ru.zalvevel.corpapp.R

/**
 * Spacer item of the points list.
 */
object SpacerLambda {
  @Composable
  public fun LazyItemScope.content() {
    // One size value sets both width and height.
    Spacer(Modifier.size(dimensionResource(R.dimen.padding_small_24)))
  }
}
