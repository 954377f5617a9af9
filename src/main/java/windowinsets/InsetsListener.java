package windowinsets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.viewinsets.InsetsSnapshot;

/**
 * androidx.core's OnApplyWindowInsetsListener under the name app/core2/SwitchingRunnable (kind 24)
 * implements: onInsets gets the view and its insets as an InsetsSnapshot and returns the insets
 * left for the children.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetsSnapshot onInsets(View view, InsetsSnapshot insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onInsets(view, new InsetsSnapshot(insets)).insets;
    }
}
