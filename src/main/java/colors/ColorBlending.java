package colors;

import androidx.core.graphics.ColorUtils;

/**
 * androidx.core's colour compositing (ColorUtils) under the name the button-tint code calls it by.
 */
public final class ColorBlending {
    private ColorBlending() {
    }

    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
