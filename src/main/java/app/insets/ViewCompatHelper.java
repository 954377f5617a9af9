package app.insets;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view map under the name LockActivity reads (read only to load the class).
 */
public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatHelper() {
    }

    public static void setListener(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
