package x5;

import androidx.navigation.NavBackStackEntry;

/**
 * The navigation library's NavBackStackEntry under its renamed name; b is its destination.
 */
public final class u_2 {
    public final NavBackStackEntry entry;
    public final Destination b;

    public u_2(NavBackStackEntry entry) {
        this.entry = entry;
        this.b = new Destination(entry.getDestination().getId());
    }

    /** The entry's NavDestination, read by the code for its id a. */
    public static final class Destination {
        public final int a;

        Destination(int id) {
            this.a = id;
        }
    }
}
