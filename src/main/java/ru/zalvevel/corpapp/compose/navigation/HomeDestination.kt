/*
 * Singleton destination whose "home" route is the nav host's start screen.
 */
package ru.zalvevel.corpapp.compose.navigation

public object HomeDestination : NavDestination() {
  public override val route: String
    get() = "home"
}
