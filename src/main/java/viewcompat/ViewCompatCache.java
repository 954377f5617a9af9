package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import java.util.WeakHashMap;

/**
 * ViewCompat's statics under the name the merged insets effect (app.continuation.ResumeDispatcher
 * kind 10) uses: the per-view map and the insets animation callback, handed on to ViewCompat.
 */
public final class ViewCompatCache {
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();

    private ViewCompatCache() {
    }

    public static void register(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
