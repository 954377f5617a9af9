/*
 * Base type giving each destination the route string used for navigation.
 */
package ru.zalvevel.corpapp.compose.navigation

public abstract class NavDestination {
  public abstract val route: String
}
