/*
 * Hands a view and its window insets listener straight to ViewCompat, which registers the listener
 * on that view.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * ViewCompat.setOnApplyWindowInsetsListener under the name UiHelpers uses.
 */
public final class InsetsSupport {

    private InsetsSupport() {
    }

    /**
     * Each call replaces any listener set on the view before.
     */
    public static void setApplyInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
