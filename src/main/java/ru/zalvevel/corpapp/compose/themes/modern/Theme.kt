/*
 * Wraps content in the modern theme: ModernTheme picks a Material 3 color scheme, either the fixed
 * lightScheme or darkScheme built from the role colors in Color.kt or a system dynamic scheme, and
 * provides a matching CustomColorsPalette through LocalCustomColorsPalette. Both choices hinge on
 * the darkTheme flag, while dynamicColor affects only the Material scheme. Typography always comes
 * from AppTypography.
 */
package ru.zalvevel.corpapp.compose.themes.modern

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import ru.zalvevel.corpapp.compose.themes.AppTypography
import ru.zalvevel.corpapp.compose.themes.LocalCustomColorsPalette

/**
 * Each role is passed by name from the light vals in Color.kt; the scheme is built once when the
 * file loads and shared by every ModernTheme call.
 */
private val lightScheme: ColorScheme = lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,
    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,
    inversePrimary = inversePrimaryLight,

    secondary = secondaryLight,
    onSecondary = onSecondaryLight,
    secondaryContainer = secondaryContainerLight,
    onSecondaryContainer = onSecondaryContainerLight,

    tertiary = tertiaryLight,
    onTertiary = onTertiaryLight,
    tertiaryContainer = tertiaryContainerLight,
    onTertiaryContainer = onTertiaryContainerLight,

    error = errorLight,
    onError = onErrorLight,
    errorContainer = errorContainerLight,
    onErrorContainer = onErrorContainerLight,

    background = backgroundLight,
    onBackground = onBackgroundLight,
    surface = surfaceLight,
    onSurface = onSurfaceLight,
    surfaceVariant = surfaceVariantLight,
    onSurfaceVariant = onSurfaceVariantLight,
    inverseSurface = inverseSurfaceLight,
    inverseOnSurface = inverseOnSurfaceLight,

    outline = outlineLight,

    outlineVariant = outlineVariantLight,

    scrim = scrimLight,

    surfaceBright = surfaceBrightLight,
    surfaceContainer = surfaceContainerLight,
    surfaceContainerLow = surfaceContainerLowLight,
    surfaceContainerHigh = surfaceContainerHighLight,
    surfaceContainerHighest = surfaceContainerHighestLight,
    surfaceContainerLowest = surfaceContainerLowestLight,
    surfaceDim = surfaceDimLight,
)
/**
 * Built the same way from the dark vals, several of which are aliases of light values; background,
 * for example, resolves to slate, the light inverse surface.
 */
private val darkScheme: ColorScheme = darkColorScheme(
    primary = primaryDark,
    onPrimary = onPrimaryDark,
    primaryContainer = primaryContainerDark,
    onPrimaryContainer = onPrimaryContainerDark,
    inversePrimary = inversePrimaryDark,

    secondary = secondaryDark,
    onSecondary = onSecondaryDark,
    secondaryContainer = secondaryContainerDark,
    onSecondaryContainer = onSecondaryContainerDark,

    tertiary = tertiaryDark,
    onTertiary = onTertiaryDark,
    tertiaryContainer = tertiaryContainerDark,
    onTertiaryContainer = onTertiaryContainerDark,

    error = errorDark,
    onError = onErrorDark,
    errorContainer = errorContainerDark,
    onErrorContainer = onErrorContainerDark,

    background = backgroundDark,
    onBackground = onBackgroundDark,
    surface = surfaceDark,
    onSurface = onSurfaceDark,
    surfaceVariant = surfaceVariantDark,
    onSurfaceVariant = onSurfaceVariantDark,
    inverseSurface = inverseSurfaceDark,
    inverseOnSurface = inverseOnSurfaceDark,

    outline = outlineDark,

    outlineVariant = outlineVariantDark,

    scrim = scrimDark,

    surfaceBright = surfaceBrightDark,
    surfaceContainer = surfaceContainerDark,
    surfaceContainerLow = surfaceContainerLowDark,
    surfaceContainerHigh = surfaceContainerHighDark,
    surfaceContainerHighest = surfaceContainerHighestDark,
    surfaceContainerLowest = surfaceContainerLowestDark,
    surfaceDim = surfaceDimDark,
)

/**
 * By default darkTheme follows the system setting and dynamicColor is off, so callers get the
 * fixed schemes unless they opt in.
 */
@Composable
fun ModernTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = false,
    content: @Composable() () -> Unit
) {
    val colorScheme = when {
        // The SDK check runs before the dynamic scheme functions are called, since they need API
        // 31 (S); on older devices a true dynamicColor falls through to the fixed schemes without
        // error.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // LocalContext is read only in this branch because only the dynamic schemes need it to
            // obtain system colors.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> darkScheme
        else -> lightScheme
    }

    // The custom palette ignores dynamicColor: with dynamic color on, MaterialTheme colors come
    // from the system while LocalCustomColorsPalette still holds the fixed darkPalette or
    // lightPalette.
    val customColors = if(darkTheme) darkPalette else lightPalette
    // The provider wraps MaterialTheme so content sees both the custom palette and the chosen
    // scheme; code reading LocalCustomColorsPalette outside a ModernTheme does not receive these
    // palettes.
    CompositionLocalProvider(LocalCustomColorsPalette provides customColors) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = AppTypography,
            content = content
        )
    }
}
