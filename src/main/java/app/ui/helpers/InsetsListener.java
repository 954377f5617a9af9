package app.ui.helpers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * R8-merged insets listeners: type 0 pads the view's bottom by the navigation bar, only while its
 * padding is below the inset, so a repeated pass does not stack it (as slp's applyBottomInsets).
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final View view;
    public final int type;

    public InsetsListener(View view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        if (view.getPaddingBottom() < bars.bottom) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + bars.bottom);
        }
        return insets;
    }
}
