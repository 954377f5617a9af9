package app.animation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material's text button under its short name: f is TextButton with its arguments in TextButton's order less the
 * elevation, border and interaction source, which these callers always leave at their defaults; changed and defaults
 * are TextButton's own flags and default mask. (Its divider, e, is IconButtonWrapper.divider.)
 */
public final class d2_2 {
    private d2_2() {
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content, composer, changed, defaults);
    }
}
