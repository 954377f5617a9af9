package navigation;

import androidx.navigation.NavBackStackEntry;

/**
 * The navigation library's NavBackStackEntry under the name UiHelpers uses; destination.id is its
 * destination's id.
 */
public final class RouteEntry {
    public final NavBackStackEntry entry;
    public final Destination destination;

    public RouteEntry(NavBackStackEntry entry) {
        this.entry = entry;
        this.destination = new Destination(entry.getDestination().getId());
    }

    public static final class Destination {
        public final int id;

        Destination(int id) {
            this.id = id;
        }
    }
}
