/*
 * Gives state sets for colour lists and hands theme-attribute colour lookups straight to
 * AppCompat's ThemeUtils, which resolves each attribute against the context's theme.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * AppCompat's theme colour helpers (androidx.appcompat.widget.ThemeUtils) under the name the
 * drawable-tint code calls them by.
 */
public final class ThemeColors {
    /**
     * A negated attribute id matches when that state is absent, so this set means not enabled.
     */
    public static final int[] DISABLED_STATES = new int[]{-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATES = new int[]{android.R.attr.state_focused};
    public static final int[] PRESSED_STATES = new int[]{android.R.attr.state_pressed};
    public static final int[] CHECKED_STATES = new int[]{android.R.attr.state_checked};
    /**
     * An empty state set matches every state, so it fits a list's default entry.
     */
    public static final int[] EMPTY_STATES = new int[0];

    private ThemeColors() {
    }

    public static int themeColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static ColorStateList themeColorStateList(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }

    public static int disabledThemeColor(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }
}
