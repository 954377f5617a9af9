/*
 * Pairs a drawable icon resource with a click handler that does nothing unless one is given.
 */
package ru.zalvevel.corpapp.compose.components

import androidx.annotation.DrawableRes

data class AppBarAction(@DrawableRes val iconRes: Int, val onClick: () -> Unit = {})
