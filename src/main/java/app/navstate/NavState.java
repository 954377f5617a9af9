package app.navstate;

import androidx.navigation.NavController;

import app.collections.EntryDeque;

/**
 * A controller's destination listeners and back stack entries.
 */
public final class NavState {
    public final Listeners listeners;
    public final EntryDeque entries;

    public NavState(NavController controller) {
        this.listeners = new Listeners(controller);
        this.entries = new EntryDeque(controller);
    }

    /**
     * Adds a destination listener without the call the controller makes at once for the current
     * entry; the caller makes that call itself.
     */
    public static final class Listeners {
        public final NavController controller;

        Listeners(NavController controller) {
            this.controller = controller;
        }

        public boolean add(NavController.OnDestinationChangedListener listener) {
            boolean[] adding = {true};
            controller.addOnDestinationChangedListener((navController, destination, arguments) -> {
                if (!adding[0]) {
                    listener.onDestinationChanged(navController, destination, arguments);
                }
            });
            adding[0] = false;
            return true;
        }
    }
}
