/*
 * Builds the app's light and dark color schemes once, when the class loads, and picks between them
 * when themed content is composed. The static initializer reads every role color from
 * ThemeColorValues and passes the values by position to lightColorScheme and darkColorScheme.
 * DarkAwareContent settles whether to use dark colors and chooses the matching ColorScheme and
 * custom palette. It wraps the content so that both reach it, and registers a ThemedScreenLambda
 * with its arguments for restart.
 */
package app.ui.theme;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.coroutines.ThemeUtilsKt;

import composables.ComposableLambdaHelper;
import m1.e_2;

import compose.theme.ThemedContentLambda;
import compose.theme.ThemedScreenLambda;

import app.theme.CustomColorsPalette;
import app.theme.PaletteDefaults;

public abstract class ThemedSurface {
    /**
     * Shared by every call; each palette is built once in the static block and never reassigned.
     */
    public static final ColorScheme lightPalette;
    public static final ColorScheme darkPalette;

    static {
        // Each role color is read into a local and then passed by position to
        // ColorSchemeKt.lightColorScheme. Every argument is a long, so the compiler cannot catch
        // two swapped roles. The call order below, not this declaration order, decides which role
        // each value fills.
        long lightPrimary = ThemeColorValues.lightPrimary;
        long lightOnPrimary = ThemeColorValues.lightOnPrimary;
        long lightPrimaryContainer = ThemeColorValues.lightPrimaryContainer;
        long lightOnPrimaryContainer = ThemeColorValues.lightOnPrimaryContainer;
        long lightSecondary = ThemeColorValues.lightSecondary;
        long lightOnSecondary = ThemeColorValues.lightOnSecondary;
        long lightSecondaryContainer = ThemeColorValues.lightSecondaryContainer;
        long lightOnSecondaryContainer = ThemeColorValues.lightOnSecondaryContainer;
        long lightTertiary = ThemeColorValues.lightTertiary;
        long lightOnTertiary = ThemeColorValues.lightOnTertiary;
        long lightTertiaryContainer = ThemeColorValues.lightTertiaryContainer;
        long lightOnTertiaryContainer = ThemeColorValues.lightOnTertiaryContainer;
        long lightError = ThemeColorValues.lightError;
        long lightOnError = ThemeColorValues.lightOnError;
        long lightErrorContainer = ThemeColorValues.lightErrorContainer;
        long lightOnErrorContainer = ThemeColorValues.lightOnErrorContainer;
        long lightBackground = ThemeColorValues.lightBackground;
        long lightOnBackground = ThemeColorValues.lightOnBackground;
        long lightSurface = ThemeColorValues.lightSurface;
        long lightOnSurface = ThemeColorValues.lightOnSurface;
        long lightSurfaceVariant = ThemeColorValues.lightSurfaceVariant;
        long lightOnSurfaceVariant = ThemeColorValues.lightOnSurfaceVariant;
        long lightOutline = ThemeColorValues.lightOutline;
        long lightOutlineVariant = ThemeColorValues.lightOutlineVariant;
        long lightScrim = ThemeColorValues.lightScrim;
        long lightInverseSurface = ThemeColorValues.lightInverseSurface;
        long lightInverseOnSurface = ThemeColorValues.lightInverseOnSurface;
        long lightInversePrimary = ThemeColorValues.lightInversePrimary;
        long lightSurfaceDim = ThemeColorValues.lightSurfaceDim;
        long lightSurfaceBright = ThemeColorValues.lightSurfaceBright;
        long lightSurfaceContainerLowest = ThemeColorValues.lightSurfaceContainerLowest;
        long lightSurfaceContainerLow = ThemeColorValues.lightSurfaceContainerLow;
        // inversePrimary sits fifth, right after onPrimaryContainer, and the error roles come
        // after inverseOnSurface. A role's place in this call therefore differs from its place in
        // the declarations above. The three surfaceContainer levels are read straight from
        // ThemeColorValues without a local.
        lightPalette = ColorSchemeKt.lightColorScheme(lightPrimary, lightOnPrimary, lightPrimaryContainer,
                lightOnPrimaryContainer, lightInversePrimary, lightSecondary, lightOnSecondary, lightSecondaryContainer,
                lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer,
                lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface,
                lightSurfaceVariant, lightOnSurfaceVariant, 0L, lightInverseSurface, lightInverseOnSurface, lightError,
                lightOnError, lightErrorContainer, lightOnErrorContainer, lightOutline, lightOutlineVariant, lightScrim,
                lightSurfaceBright, ThemeColorValues.lightSurfaceContainer, ThemeColorValues.lightSurfaceContainerHigh,
                ThemeColorValues.lightSurfaceContainerHighest, lightSurfaceContainerLow, lightSurfaceContainerLowest,
                lightSurfaceDim, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 524288, 65520);
        // The dark call uses the same argument positions as the light one. A role added or moved
        // in one call must move in the other, so that its light and dark values stay in matching
        // slots.
        long darkPrimary = ThemeColorValues.darkPrimary;
        long darkOnPrimary = ThemeColorValues.darkOnPrimary;
        long darkPrimaryContainer = ThemeColorValues.darkPrimaryContainer;
        long darkOnPrimaryContainer = ThemeColorValues.darkOnPrimaryContainer;
        long darkSecondary = ThemeColorValues.darkSecondary;
        long darkOnSecondary = ThemeColorValues.darkOnSecondary;
        long darkSecondaryContainer = ThemeColorValues.darkSecondaryContainer;
        long darkOnSecondaryContainer = ThemeColorValues.darkOnSecondaryContainer;
        long darkTertiary = ThemeColorValues.darkTertiary;
        long darkOnTertiary = ThemeColorValues.darkOnTertiary;
        long darkTertiaryContainer = ThemeColorValues.darkTertiaryContainer;
        long darkOnTertiaryContainer = ThemeColorValues.darkOnTertiaryContainer;
        long darkError = ThemeColorValues.darkError;
        long darkOnError = ThemeColorValues.darkOnError;
        long darkErrorContainer = ThemeColorValues.darkErrorContainer;
        long darkOnErrorContainer = ThemeColorValues.darkOnErrorContainer;
        long darkBackground = ThemeColorValues.darkBackground;
        long darkOnBackground = ThemeColorValues.darkOnBackground;
        long darkSurface = ThemeColorValues.darkSurface;
        long darkOnSurface = ThemeColorValues.darkOnSurface;
        long darkSurfaceVariant = ThemeColorValues.darkSurfaceVariant;
        long darkOnSurfaceVariant = ThemeColorValues.darkOnSurfaceVariant;
        long darkOutline = ThemeColorValues.darkOutline;
        long darkOutlineVariant = ThemeColorValues.darkOutlineVariant;
        long darkScrim = ThemeColorValues.darkScrim;
        long darkInverseSurface = ThemeColorValues.darkInverseSurface;
        long darkInverseOnSurface = ThemeColorValues.darkInverseOnSurface;
        long darkInversePrimary = ThemeColorValues.darkInversePrimary;
        long darkSurfaceDim = ThemeColorValues.darkSurfaceDim;
        long darkSurfaceBright = ThemeColorValues.darkSurfaceBright;
        long darkSurfaceContainerLowest = ThemeColorValues.darkSurfaceContainerLowest;
        long darkSurfaceContainerLow = ThemeColorValues.darkSurfaceContainerLow;
        darkPalette = ColorSchemeKt.darkColorScheme(darkPrimary, darkOnPrimary, darkPrimaryContainer,
                darkOnPrimaryContainer, darkInversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer,
                darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer,
                darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant,
                0L, darkInverseSurface, darkInverseOnSurface, darkError, darkOnError, darkErrorContainer,
                darkOnErrorContainer, darkOutline, darkOutlineVariant, darkScrim, darkSurfaceBright,
                ThemeColorValues.darkSurfaceContainer, ThemeColorValues.darkSurfaceContainerHigh,
                ThemeColorValues.darkSurfaceContainerHighest, darkSurfaceContainerLow, darkSurfaceContainerLowest,
                darkSurfaceDim, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 524288, 65520);
    }

    public static final void DarkAwareContent(boolean systemDarkTheme, e_2 content, Composer composer,
            int changed) {
        composer.startRestartGroup(-238823923);
        // dirty starts from changed. If bits 1 and 2 (mask 6) are clear it adds 2, and it always
        // adds 0x30. When mask 0x180 is clear it adds 256 if the composer reports that content
        // changed, and 128 if not. Example: changed 0 with unchanged content gives 2|0x30|128 =
        // 178, and 178 & 0x93 = 146, so the body may be skipped. With content changed, dirty is
        // 306, and 306 & 0x93 = 18, so the body runs.
        int dirty = ((changed & 6) == 0 ? changed | 2 : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // When the composer may skip, the body does not run and the previous output stays.
        // The restart block below is still registered.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // The dark flag is settled between startDefaults and endDefaults. If bit 0 of changed
            // is set and the defaults are still valid, the caller's systemDarkTheme is kept.
            // Otherwise it is replaced by ThemeUtilsKt.isDarkTheme(composer), so a value passed
            // without that bit is overwritten.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                systemDarkTheme = ThemeUtilsKt.isDarkTheme(composer);
            }
            composer.endDefaults();
            ColorScheme scheme;
            // Each branch opens and closes its own empty replace group with a distinct key before
            // choosing the scheme, which keeps the group layout different for the dark and light
            // paths.
            if (systemDarkTheme) {
                composer.startReplaceGroup(-1876509833);
                composer.endReplaceGroup();
                scheme = darkPalette;
            } else {
                composer.startReplaceGroup(-1876508968);
                composer.endReplaceGroup();
                scheme = lightPalette;
            }
            // The custom palette follows the same flag as the scheme, so the two never come from
            // different modes.
            CustomColorsPalette palette = systemDarkTheme
                    ? ThemeColorValues.darkCustomColors
                    : ThemeColorValues.lightCustomColors;
            // The custom palette is provided through PaletteDefaults.defaultContentColors around
            // ThemedContentLambda, which receives the scheme and the content.
            ComposeUpdater.provide(PaletteDefaults.defaultContentColors.provides(palette),
                    ComposableLambdaHelper.create(-170546867, new ThemedContentLambda(scheme, content, 1), composer),
                    composer, 56);
        } else {
            // On this path the body is not run, so no new scheme or palette is provided.
            composer.skipToGroupEnd();
        }
        // The restart lambda captures systemDarkTheme after the defaults step, along with content
        // and the original changed flags. It is registered only when endRestartGroup returns a
        // scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedScreenLambda(systemDarkTheme, content, changed, 1));
        }
    }
}
