/*
 * Wraps a theme-color lookup as a Function0. Each invoke resolves the attribute again from the
 * fragment's current context.
 */
package app.disease;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.extra.ShareFragment;

import app.ui.helpers.UiHelpers;

/** Resolves a theme color of the fragment: surface for kind 0, on-surface otherwise. */
public final class ThemeColorSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ShareFragment fragment;

    public ThemeColorSupplier(ShareFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int color;
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so invoke must only run while ShareFragment is attached.
                color = UiHelpers.resolveThemeColor(this.fragment.requireContext(), R.attr.colorSurface);
                break;
            default:
                color = UiHelpers.resolveThemeColor(this.fragment.requireContext(), R.attr.colorOnSurface);
                break;
        }
        // The color int is boxed because Function0.invoke returns Object.
        return Integer.valueOf(color);
    }
}
