/*
 * Builds the navigation graph with three routes, starting on the home route, and adds a helper for
 * switching between top-level screens. navigateTopLevel applies configureTopLevelOptions, which
 * uses configurePopUpTo, so popped screens keep their state for a later return.
 */
package ru.zalvevel.corpapp.compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import ru.zalvevel.corpapp.compose.events.EventsScreen
import ru.zalvevel.corpapp.compose.home.HomeScreen
import ru.zalvevel.corpapp.compose.useful.UsefulScreen

@Composable
public fun ComposeNavHost(
  navController: NavHostController,
  modifier: Modifier = Modifier,
): Unit = NavHost(
  navController = navController, startDestination = HomeDestination.route,
  modifier = modifier, builder = NavGraphBuilder::addDestinations
)

private fun NavGraphBuilder.addDestinations() {
  composable(route = EventsDestination.route) { EventsScreen() }
  composable(route = HomeDestination.route) { HomeScreen() }
  composable(route = UsefulDestination.route) { UsefulScreen() }
}

/**
 * Navigates to [route], popping the back stack up to [topDestination] and keeping its state.
 */
public fun NavHostController.navigateTopLevel(
  route: String,
  topDestination: NavDestination = HomeDestination,
): Unit = navigate(route = route, builder = {
  configureTopLevelOptions(topDestination)
})

/**
 * Popping up to the destination keeps it as the stack base, since popUpTo is not inclusive by
 * default. Switching screens repeatedly therefore never grows the back stack, and launchSingleTop
 * avoids a duplicate copy on top.
 */
private fun NavOptionsBuilder.configureTopLevelOptions(destination: NavDestination) {
  popUpTo(route = destination.route, popUpToBuilder =
  PopUpToBuilder::configurePopUpTo)
  launchSingleTop = true
  // This works with saveState in configurePopUpTo: state saved when a route is popped is restored
  // when that route is opened again.
  restoreState = true
}

private fun PopUpToBuilder.configurePopUpTo() {
  saveState = true
}
