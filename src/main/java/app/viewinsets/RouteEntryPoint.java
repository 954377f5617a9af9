package app.viewinsets;

import android.view.View;

/**
 * OnApplyWindowInsetsListener under its renamed name.
 */
public interface RouteEntryPoint {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
