/*
 * Static helpers that let Java call foundation layout code with an untyped composer. spacer and
 * Box cast the composer to Composer and pass 0 as the changed flags. Every padding overload ends
 * in one of the Modifiers.kt padding functions, which take plain floats as dp; the masked
 * overloads zero sides before that call.
 */
package app.ui3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import t1.n_2;

/**
 * foundation's Spacer, empty Box and padding modifiers under the names these composables use. The
 * paddings take their sizes in dp; a set bit of mask leaves that side at 0 (horizontal 1, vertical
 * 2; start 1, top 2, end 4, bottom 8).
 */
public final class BoxLayoutHelper {

    private BoxLayoutHelper() {
    }

    public static void spacer(Object composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, (Composer) composer, 0);
    }

    public static void Box(Object composer, Modifier modifier) {
        BoxKt.Box(modifier, (Composer) composer, 0);
    }

    public static n_2 padding(Modifier modifier, float horizontal, float vertical) {
        return Modifiers.padding(modifier, horizontal, vertical);
    }

    public static n_2 padding(Modifier modifier, float horizontal, float vertical, int mask) {
        // With mask 2, horizontal 8 and vertical 4, the result is 8 dp left and right and 0 dp top
        // and bottom; mask 0 keeps both values and mask 3 zeroes both.
        return Modifiers.padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static n_2 paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static n_2 paddingEdgesWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // With mask 5 (bits 1 and 4) and sides 2, 4, 6, 8, the result is start 0, top 4, end 0,
        // bottom 8.
        return Modifiers.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static n_2 paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdgesWithDefaults(modifier, start, top, end, bottom, mask);
    }

    public static n_2 paddingAll(Modifier modifier, float all) {
        return Modifiers.padding(modifier, all);
    }
}
