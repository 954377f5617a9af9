package compose.theme;

import app.coroutines.ThemeUtilsKt;

import composable.ComposableLambda;
import composable.ComposableLambdaHelper;

import app.theme.CustomColorsPalette;
import app.theme.PaletteDefaults;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;

import app.continuation.ComposeUpdater;
import runtime.Composer;
import runtime.RecomposeScope;

/**
 * Holds the light and dark color schemes, built once at class load, and the theme entry point.
 */
public abstract class ThemeDefaults {
    public static final ColorScheme lightScheme;
    public static final ColorScheme darkScheme;

    static {
        // Colors are passed by position as longs, so a reordered argument still compiles but
        // paints the wrong role. The zero colors and the two trailing ints go in unchanged, so
        // keep both calls in step.
        lightScheme = ColorSchemeKt.lightColorScheme(ThemeColors.primaryLight, ThemeColors.onPrimaryLight,
                ThemeColors.primaryContainerLight, ThemeColors.onPrimaryContainerLight, ThemeColors.inversePrimaryLight,
                ThemeColors.secondaryLight, ThemeColors.onSecondaryLight, ThemeColors.secondaryContainerLight,
                ThemeColors.onSecondaryContainerLight, ThemeColors.tertiaryLight, ThemeColors.onTertiaryLight,
                ThemeColors.tertiaryContainerLight, ThemeColors.onTertiaryContainerLight, ThemeColors.backgroundLight,
                ThemeColors.onBackgroundLight, ThemeColors.surfaceLight, ThemeColors.onSurfaceLight,
                ThemeColors.surfaceVariantLight, ThemeColors.onSurfaceVariantLight, 0L, ThemeColors.inverseSurfaceLight,
                ThemeColors.inverseOnSurfaceLight, ThemeColors.errorLight, ThemeColors.onErrorLight,
                ThemeColors.errorContainerLight, ThemeColors.onErrorContainerLight, ThemeColors.outlineLight,
                ThemeColors.outlineVariantLight, ThemeColors.scrimLight, ThemeColors.surfaceBrightLight,
                ThemeColors.surfaceContainerLight, ThemeColors.surfaceContainerHighLight,
                ThemeColors.surfaceContainerHighestLight, ThemeColors.surfaceContainerLowLight,
                ThemeColors.surfaceContainerLowestLight, ThemeColors.surfaceDimLight, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 524288, 65520);
        darkScheme = ColorSchemeKt.darkColorScheme(ThemeColors.primaryDark, ThemeColors.onPrimaryDark,
                ThemeColors.primaryContainerDark, ThemeColors.onPrimaryContainerDark, ThemeColors.inversePrimaryDark,
                ThemeColors.secondaryDark, ThemeColors.onSecondaryDark, ThemeColors.secondaryContainerDark,
                ThemeColors.onSecondaryContainerDark, ThemeColors.tertiaryDark, ThemeColors.onTertiaryDark,
                ThemeColors.tertiaryContainerDark, ThemeColors.onTertiaryContainerDark, ThemeColors.backgroundDark,
                ThemeColors.onBackgroundDark, ThemeColors.surfaceDark, ThemeColors.onSurfaceDark,
                ThemeColors.surfaceVariantDark, ThemeColors.onSurfaceVariantDark, 0L, ThemeColors.inverseSurfaceDark,
                ThemeColors.inverseOnSurfaceDark, ThemeColors.errorDark, ThemeColors.onErrorDark,
                ThemeColors.errorContainerDark, ThemeColors.onErrorContainerDark, ThemeColors.outlineDark,
                ThemeColors.outlineVariantDark, ThemeColors.scrimDark, ThemeColors.surfaceBrightDark,
                ThemeColors.surfaceContainerDark, ThemeColors.surfaceContainerHighDark,
                ThemeColors.surfaceContainerHighestDark, ThemeColors.surfaceContainerLowDark,
                ThemeColors.surfaceContainerLowestDark, ThemeColors.surfaceDimDark, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 524288, 65520);
    }

    public static final void ThemedContent(boolean darkTheme, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(792261069);
        // If the caller gave no flag for darkTheme, its slot is marked 2. 48 is always added.
        int dirty = ((changed & 6) == 0 ? changed | 2 : changed) | 48;
        if ((changed & 384) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // A skip is allowed only when dirty & 147 equals 146. Example: 178 (2|48|128, content
        // unchanged) gives 146 and may skip, but 306 (content changed, 256) gives 18 and
        // recomposes.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // On fresh calls and when defaults are invalid, the caller's darkTheme is replaced
                // by the composer's dark-theme setting.
                darkTheme = ThemeUtilsKt.isDarkTheme(composer);
            }
            composer.endDefaults();
            ColorScheme colorScheme;
            if (darkTheme) {
                // Each branch opens its own keyed group, so the two paths stay distinct in the
                // slot table.
                composer.startReplaceableGroup(1153689431);
                composer.endReplaceable(false);
                colorScheme = darkScheme;
            } else {
                composer.startReplaceableGroup(1153690296);
                composer.endReplaceable(false);
                colorScheme = lightScheme;
            }
            // The palette and the scheme follow the same flag, which keeps them in sync.
            CustomColorsPalette customColorsPalette = darkTheme ? ThemeColors.darkPalette : ThemeColors.lightPalette;
            ComposeUpdater.provideLocals(PaletteDefaults.defaultContentColors.provides(customColorsPalette), ComposableLambdaHelper.composableLambda(1982002445, new ThemedContentLambda(colorScheme, content, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // A null scope means this group cannot restart, so no block is stored. The block captures
        // the resolved darkTheme.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ThemedScreenLambda(darkTheme, content, changed, 0);
        }
    }
}
