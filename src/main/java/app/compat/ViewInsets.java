/*
 * Adapts an r4.m_2 listener to ViewCompat's window-insets listener.
 */
package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * ViewCompat.setOnApplyWindowInsetsListener under the name these files use.
 */
public final class ViewInsets {

    private ViewInsets() {
    }

    public static void setListener(View view, r4.m_2 listener) {
        // Each platform insets value is wrapped in r4.o1_2 for the listener, and the insets field
        // of its result goes back to ViewCompat.
        ViewCompat.setOnApplyWindowInsetsListener(view,
                (v, insets) -> listener.i(v, new r4.o1_2(insets)).insets);
    }
}
