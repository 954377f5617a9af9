package navigation;

import androidx.navigation.NavDirections;

/**
 * The navigation library's NavDirections under the name UiHelpers uses: an action id with its
 * arguments.
 */
public interface RouteDirections extends NavDirections {
}
