/*
 * Defines light and dark Material color schemes and a composable that picks one and wraps content
 * in it. The schemes are built once as static fields from ThemeColorValues. ThemedContent resolves
 * the dark flag and picks the matching scheme and custom palette together. It then provides the
 * palette as a composition local and hands the scheme and content to ThemedContentLambda. It
 * follows the Compose restart-group pattern: it can skip work when its inputs are unchanged, and
 * it registers a lambda so the runtime can call it again with the same arguments.
 */
package ui.compose;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.coroutines.ThemeUtilsKt;
import lambdas.ComposableLambdaHelper;
import m1.e_2;
import app.theme.CustomColorsPalette;
import app.theme.PaletteDefaults;
import app.ui.theme.ThemeColorValues;
import androidx.compose.runtime.Composer;
import app.continuation.ComposeUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import compose.theme.ThemedContentLambda;
import compose.theme.ThemedScreenLambda;

public abstract class ThemeStyles {
    /**
     * Both schemes pass the same argument layout, including the zero entries and the two trailing
     * ints. A slot changed in one scheme belongs at the same position in the other.
     */
    public static final ColorScheme lightStyle = ColorSchemeKt.lightColorScheme(
        ThemeColorValues.lightPrimary,
        ThemeColorValues.lightOnPrimary,
        ThemeColorValues.lightPrimaryContainer,
        ThemeColorValues.lightOnPrimaryContainer,
        ThemeColorValues.lightInversePrimary,
        ThemeColorValues.lightSecondary,
        ThemeColorValues.lightOnSecondary,
        ThemeColorValues.lightSecondaryContainer,
        ThemeColorValues.lightOnSecondaryContainer,
        ThemeColorValues.lightTertiary,
        ThemeColorValues.lightOnTertiary,
        ThemeColorValues.lightTertiaryContainer,
        ThemeColorValues.lightOnTertiaryContainer,
        ThemeColorValues.lightBackground,
        ThemeColorValues.lightOnBackground,
        ThemeColorValues.lightSurface,
        ThemeColorValues.lightOnSurface,
        ThemeColorValues.lightSurfaceVariant,
        ThemeColorValues.lightOnSurfaceVariant,
        0L,
        ThemeColorValues.lightInverseSurface,
        ThemeColorValues.lightInverseOnSurface,
        ThemeColorValues.lightError,
        ThemeColorValues.lightOnError,
        ThemeColorValues.lightErrorContainer,
        ThemeColorValues.lightOnErrorContainer,
        ThemeColorValues.lightOutline,
        ThemeColorValues.lightOutlineVariant,
        ThemeColorValues.lightScrim,
        ThemeColorValues.lightSurfaceBright,
        ThemeColorValues.lightSurfaceContainer,
        ThemeColorValues.lightSurfaceContainerHigh,
        ThemeColorValues.lightSurfaceContainerHighest,
        ThemeColorValues.lightSurfaceContainerLow,
        ThemeColorValues.lightSurfaceContainerLowest,
        ThemeColorValues.lightSurfaceDim,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        524288,
        65520
    );

    /**
     * Used only when the resolved dark flag is true; the same flag also selects darkCustomColors.
     */
    public static final ColorScheme darkStyle = ColorSchemeKt.darkColorScheme(
        ThemeColorValues.darkPrimary,
        ThemeColorValues.darkOnPrimary,
        ThemeColorValues.darkPrimaryContainer,
        ThemeColorValues.darkOnPrimaryContainer,
        ThemeColorValues.darkInversePrimary,
        ThemeColorValues.darkSecondary,
        ThemeColorValues.darkOnSecondary,
        ThemeColorValues.darkSecondaryContainer,
        ThemeColorValues.darkOnSecondaryContainer,
        ThemeColorValues.darkTertiary,
        ThemeColorValues.darkOnTertiary,
        ThemeColorValues.darkTertiaryContainer,
        ThemeColorValues.darkOnTertiaryContainer,
        ThemeColorValues.darkBackground,
        ThemeColorValues.darkOnBackground,
        ThemeColorValues.darkSurface,
        ThemeColorValues.darkOnSurface,
        ThemeColorValues.darkSurfaceVariant,
        ThemeColorValues.darkOnSurfaceVariant,
        0L,
        ThemeColorValues.darkInverseSurface,
        ThemeColorValues.darkInverseOnSurface,
        ThemeColorValues.darkError,
        ThemeColorValues.darkOnError,
        ThemeColorValues.darkErrorContainer,
        ThemeColorValues.darkOnErrorContainer,
        ThemeColorValues.darkOutline,
        ThemeColorValues.darkOutlineVariant,
        ThemeColorValues.darkScrim,
        ThemeColorValues.darkSurfaceBright,
        ThemeColorValues.darkSurfaceContainer,
        ThemeColorValues.darkSurfaceContainerHigh,
        ThemeColorValues.darkSurfaceContainerHighest,
        ThemeColorValues.darkSurfaceContainerLow,
        ThemeColorValues.darkSurfaceContainerLowest,
        ThemeColorValues.darkSurfaceDim,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        524288,
        65520
    );

    // Picks the light or dark colors from the system setting and provides them to the content.
    public static final void ThemedContent(boolean darkMode, e_2 content, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup below on both the compose
        // path and the skip path, so the two calls must stay paired.
        composer.startRestartGroup(-2083040261);
        // Example: changed 0 gives 0 | 2 | 0x30 = 0x32. Content that has not changed then adds
        // 128, giving 0xB2, while changed content adds 256, giving 0x132.
        int dirty = ((changed & 6) == 0 ? changed | 2 : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // Continuing the example, 0xB2 & 0x93 = 0x92 = 146, so the body is skipped when the
        // composer allows skipping. 0x132 & 0x93 = 0x12 does not match, so the body runs.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            // Unless bit 1 of changed is set and the defaults are still valid, the darkMode
            // argument is replaced with the system setting. A caller's value survives only on that
            // path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                darkMode = ThemeUtilsKt.isSystemDark(composer);
            }
            composer.endDefaults();
            ColorScheme style;
            // Each branch opens and closes its own empty replace group, so the composer records
            // which branch ran.
            if (darkMode) {
                composer.startReplaceGroup(-346916315);
                composer.endReplaceGroup();
                style = darkStyle;
            } else {
                composer.startReplaceGroup(-346915450);
                composer.endReplaceGroup();
                style = lightStyle;
            }
            // The palette is chosen from the same flag as the scheme, so the two always match
            // light with light and dark with dark.
            CustomColorsPalette customColorsPalette = darkMode ? ThemeColorValues.darkCustomColors : ThemeColorValues.lightCustomColors;
            // Provides the palette to content through PaletteDefaults.defaultContentColors and
            // wraps the scheme and content in a remembered composable lambda.
            ComposeUpdater.provideLocals(PaletteDefaults.defaultContentColors.provides(customColorsPalette), ComposableLambdaHelper.composableLambda(-1202878661, new ThemedContentLambda(style, content, 3), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // Null means the runtime needs no restart lambda. Otherwise the lambda gets the darkMode
        // after any replacement, plus content and changed.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemedScreenLambda(darkMode, content, changed, 3));
        }
    }
}
