package app.compat;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view map under the name these files read (read only to load the class).
 */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
