package app.continuations

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/**
 * The navigation library's Navigator as the navigate lambda that R8 merged into the hub reads it;
 * the program never constructs it. Both members hand on to the library's Navigator.
 */
abstract class DestinationNavigator : Navigator<NavDestination>() {
    fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?): NavDestination? =
        navigate(destination, args, navOptions, null)

    fun state(): NavigatorState = state
}
