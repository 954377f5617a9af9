/*
 * Adapts a RouteEntryPoint to AndroidX's window-insets listener: each dispatch wraps the raw
 * insets in an InsetsSnapshot and hands back the insets field of the listener's result.
 */
package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.viewinsets.InsetsSnapshot;
import app.viewinsets.RouteEntryPoint;

/**
 * ViewCompat.setOnApplyWindowInsetsListener under the name LockActivity uses.
 */
public final class ClearClickListener {

    private ClearClickListener() {
    }

    public static void setInsetsListener(View view, RouteEntryPoint listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view,
                (v, insets) -> listener.onApplyInsets(v, new InsetsSnapshot(insets)).insets);
    }
}
