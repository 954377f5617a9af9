/*
 * Singleton destination whose "useful" route shows UsefulScreen in the nav host.
 */
package ru.zalvevel.corpapp.compose.navigation

public object UsefulDestination : NavDestination() {
  public override val route: String
    get() = "useful"
}
