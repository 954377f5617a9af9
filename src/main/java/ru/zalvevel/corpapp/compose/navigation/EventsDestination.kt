/*
 * Singleton destination whose "events" route shows EventsScreen in the nav host.
 */
package ru.zalvevel.corpapp.compose.navigation

public object EventsDestination : NavDestination() {
  public override val route: String
    get() = "events"
}
