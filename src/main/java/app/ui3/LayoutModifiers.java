/*
 * Forwarders for Java callers: spacer goes to BoxLayoutHelper.spacer, paddingSymmetric to its
 * two-value masked padding, and paddingSides to its four-side masked padding, so the mask bits
 * keep BoxLayoutHelper's meaning.
 */
package app.ui3;

import androidx.compose.ui.Modifier;

import t1.n_2;

/** foundation's Spacer and paddings under the names these composables use (see BoxLayoutHelper). */
public final class LayoutModifiers {

    private LayoutModifiers() {
    }

    public static void spacer(Object composer, Modifier modifier) {
        BoxLayoutHelper.spacer(composer, modifier);
    }

    public static n_2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return BoxLayoutHelper.padding(modifier, horizontal, vertical, mask);
    }

    public static n_2 paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return BoxLayoutHelper.paddingEdgesWithDefaults(modifier, start, top, end, bottom, mask);
    }
}
