/*
 * Draws the pull-to-refresh indicator for a swipe refresh, taking its state and trigger distance
 * from the caller and styling it with app colours.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor

/**
 * Pull-to-refresh indicator in the app's colours.
 */
object SwipeRefreshIndicatorLambda {
  @Composable
  public fun content(state: SwipeRefreshState, refreshTriggerDistance: Dp) {
    // The background comes from the current context's basePrimaryBackgroundColor theme attribute,
    // while the arrow and spinner use the Material primary colour.
    SwipeRefreshIndicator(
      state,
      refreshTriggerDistance,
      backgroundColor = Color(resolveThemeColor(LocalContext.current, R.attr.basePrimaryBackgroundColor)),
      contentColor = MaterialTheme.colors.primary,
    )
  }
}
