package f0;

import androidx.compose.ui.Modifier;

import app.ui3.BoxLayoutHelper;

import t1.n_2;

/**
 * foundation's Spacer and padding modifiers under their short names (see app.ui3.BoxLayoutHelper):
 * d the spacer, l padding(horizontal, vertical), m the same with a mask of sides left at 0,
 * k padding(all), n padding(start, top, end, bottom), o the same with a mask; a the padding values
 * PaddingValues(horizontal, vertical) with a mask of sides left at 0 (the vertical always is).
 */
public final class c_2 {

    private c_2() {
    }

    public static void d(Object composer, Modifier modifier) {
        BoxLayoutHelper.spacer(composer, modifier);
    }

    public static n_2 l(Modifier modifier, float horizontal, float vertical) {
        return BoxLayoutHelper.padding(modifier, horizontal, vertical);
    }

    public static n_2 m(Modifier modifier, float horizontal, float vertical, int mask) {
        return BoxLayoutHelper.padding(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.foundation.layout.PaddingValues a(int mask, float horizontal) {
        float side = (mask & 1) != 0 ? 0f : horizontal;
        return new app.ui3.ContentPadding(side, 0f, side, 0f);
    }

    public static n_2 k(Modifier modifier, float all) {
        return BoxLayoutHelper.paddingAll(modifier, all);
    }

    public static n_2 n(Modifier modifier, float start, float top, float end, float bottom) {
        return BoxLayoutHelper.paddingEdgesWithDefaults(modifier, start, top, end, bottom, 0);
    }

    public static n_2 o(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return BoxLayoutHelper.paddingEdgesWithDefaults(modifier, start, top, end, bottom, mask);
    }
}
