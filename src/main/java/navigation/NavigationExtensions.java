package navigation;

import androidx.navigation.NavController;

/** Back-stack steps the screens call on their NavController. */
public final class NavigationExtensions {
    private NavigationExtensions() {
    }

    /** Pops the back stack up to and including the destination, back to the screen that opened it. */
    public static boolean popBackStackTo(NavController navController, int destinationId) {
        return navController.popBackStack(destinationId, true);
    }
}
