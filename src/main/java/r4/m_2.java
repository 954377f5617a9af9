package r4;

import android.view.View;

/**
 * AndroidX's OnApplyWindowInsetsListener under its renamed name: i receives each insets pass.
 */
public interface m_2 {
    o1_2 i(View view, o1_2 insets);
}
