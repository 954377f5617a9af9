package viewcompat;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view map under the name UiHelpers reads (read only to load the class).
 */
public final class ViewCompatCore {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatCore() {
    }
}
