/*
 * Draws the bottom navigation bar from the fixed bottomNavItems list and highlights the entry
 * whose route matches the current destination or one of its parent graphs. The current back stack
 * entry is read as Compose state, so every navigation recomposes the bar and moves the highlight.
 * A tap hands the item's route to navigateTopLevel on the same controller, and the resulting back
 * stack change feeds the next recomposition. Items appear in list order: events, home, useful.
 */
package ru.zalvevel.corpapp.compose.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import ru.zalvevel.corpapp.R

@Composable
fun BottomNavBar(
    modifier: Modifier = Modifier,
    navController: NavHostController,
) {
    // This entry is null until something is on the back stack, and in that case no item is
    // selected; despite its name, currentRoute holds a NavDestination, not a route string.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination

    Column {
        Divider()
        NavigationBar(
            modifier = modifier,
            containerColor = MaterialTheme.colorScheme.surface
        ) {
            // hierarchy walks from the destination up through its enclosing graphs, so an item
            // counts as selected when its route matches the screen itself or any graph containing
            // it. The == true check turns a null chain into false.
            bottomNavItems.forEach { item ->
                val selected = currentRoute?.hierarchy?.any { it.route == item.navDestination.route } == true
                // Both the icon and the label switch on selected, giving the selected drawable
                // with bold text or the unselected drawable with normal weight. The label string
                // also serves as the icon's contentDescription.
                NavigationBarItem(
                    selected = selected,
                    onClick = { navController.navigateTopLevel(
                        route = item.navDestination.route
                    ) },
                    icon = {
                        Icon(
                            painter = painterResource(
                                id = if (selected) item.selectedIconRes else item.unSelectedIconRes
                            ),
                            contentDescription = stringResource(item.labelRes)
                        )
                    },
                    label = {
                        Text(
                            text = stringResource(item.labelRes),
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                        )
                    },
                    colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = MaterialTheme.colorScheme.onSurface,
                        selectedTextColor = MaterialTheme.colorScheme.onSurface,
                        indicatorColor = MaterialTheme.colorScheme.secondaryContainer,
                        unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                )
            }
        }
    }
}

/**
 * List order is display order, and a destination listed twice would highlight both of its entries
 * at once.
 */
val bottomNavItems: List<BottomNavItem> = listOf(
    BottomNavItem(
        navDestination = EventsDestination,
        selectedIconRes = R.drawable.ic_bottom_nav_events_selected,
        unSelectedIconRes = R.drawable.ic_bottom_nav_events_unselected,
        labelRes = R.string.events
    ),
    BottomNavItem(
        navDestination = HomeDestination,
        selectedIconRes = R.drawable.ic_bottom_nav_home_selected,
        unSelectedIconRes = R.drawable.ic_bottom_nav_home_unselected,
        labelRes = R.string.home
    ),
    BottomNavItem(
        navDestination = UsefulDestination,
        selectedIconRes = R.drawable.ic_bottom_nav_useful_links_selected,
        unSelectedIconRes = R.drawable.ic_bottom_nav_useful_links_unselected,
        labelRes = R.string.useful
    )
)
