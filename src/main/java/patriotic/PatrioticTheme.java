package patriotic;

import app.coroutines.ThemeUtilsKt;

import m1.e_2;
import composable.ComposableLambdaHelper;

import app.theme.CustomColorsPalette;
import app.theme.PaletteDefaults;
import app.ui.theme.ThemeColorValues;

import app.animation.ColorScheme;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import compose.theme.ThemeDefaults;
import compose.theme.ThemedContentLambda;
import compose.theme.ThemedScreenLambda;

/**
 * The patriotic theme's entry point (ThemeSwitcher's PATRIOTIC case): the app's light or dark colours, as the other
 * themes give them, and the palette that matches; the patriotic background is the views' own (BaseActivity).
 */
public abstract class PatrioticTheme {
    public static final void ThemedContent(boolean darkTheme, e_2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1488170403);
        // The same change bits as the other themes: 48 always, content compared only when the caller left it unset.
        int dirty = ((changed & 6) == 0 ? changed | 2 : changed) | 48;
        if ((changed & 384) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                darkTheme = ThemeUtilsKt.isDarkTheme(composer);
            }
            composer.endDefaults();
            ColorScheme colorScheme = darkTheme ? ThemeDefaults.darkScheme : ThemeDefaults.lightScheme;
            CustomColorsPalette customColorsPalette = darkTheme ? ThemeColorValues.darkCustomColors : ThemeColorValues.lightCustomColors;
            ComposeUpdater.provideLocals(PaletteDefaults.defaultContentColors.provides(customColorsPalette), ComposableLambdaHelper.composableLambda(-1488170404, new ThemedContentLambda(colorScheme, content, 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemedScreenLambda(darkTheme, content, changed, 2));
        }
    }
}
