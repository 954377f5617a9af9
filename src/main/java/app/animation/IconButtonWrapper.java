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
 * Material's buttons under the name the decompiled composables use. show is Button with its
 * arguments in Button's order less the border and interaction source, which these callers always
 * leave at their defaults; changed and defaults are Button's own flags and default mask. divider
 * (also called Divider) is the horizontal divider (DividerLine); elevation, defaultColors and
 * elevatedCard are the elevated card's (ElevatedCard with its own flags and mask).
 */
public final class IconButtonWrapper {
    private IconButtonWrapper() {
    }

    public static void show(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonShape elevation, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation == null ? null : ButtonShapes.elevation(elevation, composer, 0),
                null, contentPadding, null, content, composer, changed, defaults);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        DividerLine.show(modifier, thickness, color, defaults, composer, changed);
    }

    public static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static CardElevation elevation(int defaults, int defaultElevation) {
        return new CardElevation(defaults, defaultElevation);
    }

    public static CardColors defaultColors(Composer composer) {
        return new CardColors(androidx.compose.material3.CardDefaults.INSTANCE.elevatedCardColors(composer, 0));
    }

    public static void elevatedCard(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.CardKt.ElevatedCard(modifier, shape, colors == null ? null : colors.colors,
                elevation == null ? null : elevation.resolve(composer, 0), content, composer, changed, defaults);
    }
}
