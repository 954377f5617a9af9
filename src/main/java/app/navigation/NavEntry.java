package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

/**
 * The navigation library's NavBackStackEntry under the name these files use; arguments.resolve()
 * gives the entry's arguments.
 */
public final class NavEntry {
    public final NavBackStackEntry entry;
    public final Arguments arguments;

    public NavEntry(NavBackStackEntry entry) {
        this.entry = entry;
        this.arguments = new Arguments(entry);
    }

    public static final class Arguments {
        public final NavBackStackEntry entry;

        Arguments(NavBackStackEntry entry) {
            this.entry = entry;
        }

        public Bundle resolve() {
            return entry.getArguments();
        }
    }
}
