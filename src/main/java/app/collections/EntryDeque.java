/*
 * Rereads a NavController's current back stack on every call, either to test it for emptiness or
 * to wrap its top entry in a NavEntry.
 */
package app.collections;

import java.util.List;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.navigation.NavEntry;

/**
 * A controller's back stack as these files read it.
 */
public final class EntryDeque {
    public final NavController controller;

    public EntryDeque(NavController controller) {
        this.controller = controller;
    }

    private List<NavBackStackEntry> entries() {
        return controller.getCurrentBackStack().getValue();
    }

    public boolean isEmpty() {
        return entries().isEmpty();
    }

    public Object last() {
        List<NavBackStackEntry> entries = entries();
        // The stack must not be empty: an empty one gives index -1, and get throws.
        return new NavEntry(entries.get(entries.size() - 1));
    }
}
