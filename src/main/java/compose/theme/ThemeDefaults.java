/*
 * Builds the app's light and dark Material color schemes once, when the class loads, from the
 * constants in ThemeColorValues, and offers a composable that wraps content in the matching
 * scheme. ThemedContent first resolves the dark flag, then picks a scheme and a
 * CustomColorsPalette. It provides the palette through PaletteDefaults.defaultContentColors and
 * renders the content through ThemedContentLambda kind 0, which draws a Surface with the app
 * typography. After its restart group ends, it registers ThemedScreenLambda kind 0 so Compose can
 * call it again when the scope recomposes.
 */
package compose.theme;

import app.coroutines.ThemeUtilsKt;

import m1.e_2;
import composable.ComposableLambdaHelper;

import app.theme.CustomColorsPalette;
import app.theme.PaletteDefaults;
import app.ui.theme.ThemeColorValues;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ThemeDefaults {
    public static final ColorScheme lightScheme;
    public static final ColorScheme darkScheme;

    static {
        // Both schemes are created in the static initializer, so every ThemedContent call shares
        // the same two instances.
        lightScheme = ColorSchemeKt.lightColorScheme(ThemeColorValues.lightPrimary, ThemeColorValues.lightOnPrimary,
                ThemeColorValues.lightPrimaryContainer, ThemeColorValues.lightOnPrimaryContainer, ThemeColorValues.lightInversePrimary,
                ThemeColorValues.lightSecondary, ThemeColorValues.lightOnSecondary, ThemeColorValues.lightSecondaryContainer,
                ThemeColorValues.lightOnSecondaryContainer, ThemeColorValues.lightTertiary, ThemeColorValues.lightOnTertiary,
                ThemeColorValues.lightTertiaryContainer, ThemeColorValues.lightOnTertiaryContainer, ThemeColorValues.lightBackground,
                ThemeColorValues.lightOnBackground, ThemeColorValues.lightSurface, ThemeColorValues.lightOnSurface,
                ThemeColorValues.lightSurfaceVariant, ThemeColorValues.lightOnSurfaceVariant, 0L, ThemeColorValues.lightInverseSurface,
                ThemeColorValues.lightInverseOnSurface, ThemeColorValues.lightError, ThemeColorValues.lightOnError,
                ThemeColorValues.lightErrorContainer, ThemeColorValues.lightOnErrorContainer, ThemeColorValues.lightOutline,
                ThemeColorValues.lightOutlineVariant, ThemeColorValues.lightScrim, ThemeColorValues.lightSurfaceBright,
                ThemeColorValues.lightSurfaceContainer, ThemeColorValues.lightSurfaceContainerHigh,
                ThemeColorValues.lightSurfaceContainerHighest, ThemeColorValues.lightSurfaceContainerLow,
                ThemeColorValues.lightSurfaceContainerLowest, ThemeColorValues.lightSurfaceDim, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 524288, 65520);
        darkScheme = ColorSchemeKt.darkColorScheme(ThemeColorValues.darkPrimary, ThemeColorValues.darkOnPrimary,
                ThemeColorValues.darkPrimaryContainer, ThemeColorValues.darkOnPrimaryContainer, ThemeColorValues.darkInversePrimary,
                ThemeColorValues.darkSecondary, ThemeColorValues.darkOnSecondary, ThemeColorValues.darkSecondaryContainer,
                ThemeColorValues.darkOnSecondaryContainer, ThemeColorValues.darkTertiary, ThemeColorValues.darkOnTertiary,
                ThemeColorValues.darkTertiaryContainer, ThemeColorValues.darkOnTertiaryContainer, ThemeColorValues.darkBackground,
                ThemeColorValues.darkOnBackground, ThemeColorValues.darkSurface, ThemeColorValues.darkOnSurface,
                ThemeColorValues.darkSurfaceVariant, ThemeColorValues.darkOnSurfaceVariant, 0L, ThemeColorValues.darkInverseSurface,
                ThemeColorValues.darkInverseOnSurface, ThemeColorValues.darkError, ThemeColorValues.darkOnError,
                ThemeColorValues.darkErrorContainer, ThemeColorValues.darkOnErrorContainer, ThemeColorValues.darkOutline,
                ThemeColorValues.darkOutlineVariant, ThemeColorValues.darkScrim, ThemeColorValues.darkSurfaceBright,
                ThemeColorValues.darkSurfaceContainer, ThemeColorValues.darkSurfaceContainerHigh,
                ThemeColorValues.darkSurfaceContainerHighest, ThemeColorValues.darkSurfaceContainerLow,
                ThemeColorValues.darkSurfaceContainerLowest, ThemeColorValues.darkSurfaceDim, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 524288, 65520);
    }

    public static final void ThemedContent(boolean darkTheme, e_2 content, Composer composer, int changed) {
        composer.startRestartGroup(792261069);
        // dirty starts from changed and adds 2 when the bits under mask 6 are clear, and it always
        // adds 48. Unless changed already has bits under 384, it then adds 256 if
        // composer.changed(content) reports a change, or 128 otherwise.
        int dirty = ((changed & 6) == 0 ? changed | 2 : changed) | 48;
        if ((changed & 384) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // The body is skipped only when dirty & 147 equals 146 and the composer is skipping. For
        // changed = 0 and unchanged content, dirty = 2|48|128 = 178 and 178 & 147 = 146, so it can
        // skip. With changed content, dirty = 306 and 306 & 147 = 18, so it runs.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            // When the lowest bit of changed is set and defaults are still valid, the passed
            // darkTheme is kept. Otherwise it is replaced by ThemeUtilsKt.isDarkTheme, so a call
            // without that bit ignores the caller's argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                darkTheme = ThemeUtilsKt.isDarkTheme(composer);
            }
            composer.endDefaults();
            ColorScheme colorScheme;
            if (darkTheme) {
                // Each branch opens and closes its own replaceable group with a distinct key, so
                // the two branches stay separate groups in the composition.
                composer.startReplaceableGroup(1153689431);
                composer.endReplaceableGroup();
                colorScheme = darkScheme;
            } else {
                composer.startReplaceableGroup(1153690296);
                composer.endReplaceableGroup();
                colorScheme = lightScheme;
            }
            // The custom palette follows the same resolved flag as the scheme, so the two always
            // match.
            CustomColorsPalette customColorsPalette = darkTheme ? ThemeColorValues.darkCustomColors : ThemeColorValues.lightCustomColors;
            ComposeUpdater.provideLocals(PaletteDefaults.defaultContentColors.provides(customColorsPalette), ComposableLambdaHelper.composableLambda(1982002445, new ThemedContentLambda(colorScheme, content, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures darkTheme after it may have been replaced by
            // isDarkTheme, together with the caller's original changed flags.
            endRestartGroup.updateScope(new ThemedScreenLambda(darkTheme, content, changed, 0));
        }
    }
}
