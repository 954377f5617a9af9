package ru.zalvevel.slp.util

import androidx.navigation.NavController

/**
 * Navigates back only if the current destination matches [destinationId].
 */
fun NavController.popBackStackIfCurrent(destinationId: Int) {
    // Pops only while this destination is on top. A null current destination never matches.
    if (currentDestination?.id == destinationId) {
        popBackStack()
    }
}

/**
 * Pops the back stack up to [popToId] only if the current destination matches [currentId].
 */
fun NavController.popToIfCurrent(
    popToId: Int,
    inclusive: Boolean,
    currentId: Int
) {
    // Skips the pop once the back stack has moved on from currentId.
    if (currentDestination?.id == currentId) {
        popBackStack(popToId, inclusive)
    }
}
