package navigation;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * The navigation library's NavController under the name UiHelpers uses: a view of the real
 * controller; backStack reads its entries, navigate goes to a destination or action.
 */
public class RouteController {
    public final NavController controller;
    public final BackStack backStack;

    public RouteController(NavController controller) {
        this.controller = controller;
        this.backStack = new BackStack(controller);
    }

    public final void navigate(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    public static final class BackStack {
        public final NavController controller;

        BackStack(NavController controller) {
            this.controller = controller;
        }

        /** The last back stack entry, or null when the stack is empty. */
        public final RouteEntry peekLast() {
            NavBackStackEntry entry = controller.getCurrentBackStackEntry();
            return entry == null ? null : new RouteEntry(entry);
        }

        /** The top (last) back stack entry itself, or null when the stack is empty. */
        public final NavBackStackEntry peek() {
            return controller.getCurrentBackStackEntry();
        }
    }
}
