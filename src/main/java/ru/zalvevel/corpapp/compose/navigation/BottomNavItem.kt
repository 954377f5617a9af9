/*
 * Pairs a navigation destination with its selected icon, unselected icon and label resource IDs.
 */
package ru.zalvevel.corpapp.compose.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BottomNavItem(
    val navDestination: NavDestination,
    @DrawableRes val selectedIconRes: Int,
    @DrawableRes val unSelectedIconRes: Int,
    @StringRes val labelRes: Int
)
