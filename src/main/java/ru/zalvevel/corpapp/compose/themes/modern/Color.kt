/*
 * Defines the fixed colors of the modern theme: private base colors, public light and dark role
 * colors that Theme.kt passes into Material 3 color schemes, and two CustomColorsPalette instances
 * exposed through getters. Many roles are aliases of other roles rather than literals, including
 * dark roles that point at light ones, so changing one value can move several roles in both modes.
 * Top-level vals in a file initialize from top to bottom, so each alias must stay below the val it
 * reads.
 */
package ru.zalvevel.corpapp.compose.themes.modern

import androidx.compose.ui.graphics.Color
import ru.zalvevel.corpapp.compose.themes.CustomColorsPalette

/**
 * Base colors reused by the roles below; each literal is an ARGB long whose leading FF alpha byte
 * makes it fully opaque.
 */
private val blue: Color = Color(0xFF5A84BE)
private val white: Color = Color(0xFFFFFFFF)
private val darkSlate: Color = Color(0xFF3B4750)
private val grayF8: Color = Color(0xFFF8F8F8)
private val slate: Color = Color(0xFF2F3A42)
private val grayF3: Color = Color(0xFFF3F3F3)
private val gray1A: Color = Color(0xFF1A1A1A)
private val grayEE: Color = Color(0xFFEEEEEE)
private val gray38: Color = Color(0xFF383838)
private val grayE8: Color = Color(0xFFE8E8E8)
private val gray4A: Color = Color(0xFF4A4A4A)
private val grayD2: Color = Color(0xFFD2D2D2)
private val gray97: Color = Color(0xFF979797)
private val gray9F: Color = Color(0xFF9F9F9F)
private val grayAC: Color = Color(0xFFACACAC)
private val gray87: Color = Color(0xFF878787)
private val grayC4: Color = Color(0xFFC4C4C4)
private val gray6C: Color = Color(0xFF6C6C6C)
private val grayD3: Color = Color(0xFFD3D3D3)
private val gray21: Color = Color(0xFF212121)
private val offWhite: Color = Color(0xFFF3F3F3)
private val charcoalBlue: Color = Color(0xFF27333A)
private val gray15: Color = Color(0xFF151515)

val primaryLight: Color = blue
val onPrimaryLight: Color = Color(0xFFFFFFFF)
val primaryContainerLight: Color = Color(0xFF4C76AF)
val onPrimaryContainerLight: Color = Color(0xFFFFFFFF)
val secondaryLight: Color = Color(0xFF505F77)
val onSecondaryLight: Color = Color(0xFFFFFFFF)
val secondaryContainerLight: Color = Color(0xFFD6E4FF)
val onSecondaryContainerLight: Color = Color(0xFF3B4960)
val tertiaryLight: Color = Color(0xFF6E3E76)
val onTertiaryLight: Color = Color(0xFFFFFFFF)
val tertiaryContainerLight: Color = Color(0xFF96629D)
val onTertiaryContainerLight: Color = Color(0xFFFFFFFF)
val errorLight: Color = Color(0xFFBA1A1A)
val onErrorLight: Color = Color(0xFFFFFFFF)
val errorContainerLight: Color = Color(0xFFFFDAD6)
val onErrorContainerLight: Color = Color(0xFF410002)
/**
 * Background and surface share one value: surfaceLight and surfaceContainerLowestLight both
 * resolve through backgroundLight to grayF8, and onSurfaceLight follows onBackgroundLight to
 * gray21.
 */
val backgroundLight: Color = grayF8
val onBackgroundLight: Color = gray21
val surfaceLight: Color = backgroundLight
val onSurfaceLight: Color = onBackgroundLight
val surfaceVariantLight: Color = white
val onSurfaceVariantLight: Color = gray6C
val outlineLight: Color = grayD2
val outlineVariantLight: Color = grayE8
val scrimLight: Color = Color(0xFF000000)
val inverseSurfaceLight: Color = slate
val inverseOnSurfaceLight: Color = offWhite
val inversePrimaryLight: Color = primaryLight
val surfaceDimLight: Color = Color(0xFFD9D9DF)
val surfaceBrightLight: Color = Color(0xFFF9F9FE)
val surfaceContainerLowestLight: Color = surfaceLight
val surfaceContainerLowLight: Color = grayF3
val surfaceContainerLight: Color = grayEE
/**
 * The two highest container levels reuse the outline roles, so editing outlineVariantLight or
 * outlineLight also changes them.
 */
val surfaceContainerHighLight: Color = outlineVariantLight
val surfaceContainerHighestLight: Color = outlineLight

/**
 * primaryDark goes through inversePrimaryLight and primaryLight to blue, so primary is the same
 * color in both modes while these links remain.
 */
val primaryDark: Color = inversePrimaryLight
val onPrimaryDark: Color = Color(0xFFFFFFFF)
val primaryContainerDark: Color = Color(0xFF4C76AF)
val onPrimaryContainerDark: Color = Color(0xFFFFFFFF)
val secondaryDark: Color = Color(0xFFB8C7E2)
val onSecondaryDark: Color = Color(0xFF223146)
val secondaryContainerDark: Color = Color(0xFF2F3D53)
val onSecondaryContainerDark: Color = Color(0xFFC1D1EC)
val tertiaryDark: Color = Color(0xFFEFB2F3)
val onTertiaryDark: Color = Color(0xFF4B1D53)
val tertiaryContainerDark: Color = Color(0xFF96629D)
val onTertiaryContainerDark: Color = Color(0xFFFFFFFF)
val errorDark: Color = Color(0xFFFFB4AB)
val onErrorDark: Color = Color(0xFF690005)
val errorContainerDark: Color = Color(0xFF93000A)
val onErrorContainerDark: Color = Color(0xFFFFDAD6)
/**
 * backgroundDark takes the light inverse surface (slate) and onBackgroundDark the light inverse
 * text (offWhite); surfaceDark, onSurfaceDark and surfaceContainerLowestDark inherit these through
 * further aliases.
 */
val backgroundDark: Color = inverseSurfaceLight
val onBackgroundDark: Color = inverseOnSurfaceLight
val surfaceDark: Color = backgroundDark
val onSurfaceDark: Color = onBackgroundDark
val surfaceVariantDark: Color = darkSlate
val onSurfaceVariantDark: Color = grayD3
val outlineDark: Color = gray97
val outlineVariantDark: Color = gray4A
val scrimDark: Color = Color(0xFF000000)
/**
 * Follows surfaceContainerLowestLight, surfaceLight and backgroundLight down to grayF8, so the
 * dark inverse surface equals the light background.
 */
val inverseSurfaceDark: Color = surfaceContainerLowestLight
val inverseOnSurfaceDark: Color = onSurfaceLight
val inversePrimaryDark: Color = primaryDark
val surfaceDimDark: Color = Color(0xFF111317)
val surfaceBrightDark: Color = Color(0xFF37393D)
val surfaceContainerLowestDark: Color = surfaceDark
val surfaceContainerLowDark: Color = gray1A
val surfaceContainerDark: Color = gray38
val surfaceContainerHighDark: Color = outlineVariantDark
val surfaceContainerHighestDark: Color = outlineDark

/**
 * Most slots borrow scheme roles instead of literals: textPrimary, textSecondary, icon and accent
 * move whenever the matching surfaceContainer levels change, and error traces through
 * inverseOnSurfaceDark and onSurfaceLight to gray21.
 */
private val lightPaletteSet: CustomColorsPalette = CustomColorsPalette(
    textPrimary = surfaceContainerLowLight,
    textSecondary = surfaceContainerLight,
    icon = surfaceContainerHighLight,
    accent = surfaceContainerHighestLight,
    priceBackground = gray9F,
    specialPriceBackground = gray87,
    likeBackground = onSurfaceVariantLight,
    error = inverseOnSurfaceDark,
    accentComposeNavigator = charcoalBlue,
    errorComposeNavigatory = gray15,
)

/**
 * Built the same way; error resolves through onSurfaceDark and onBackgroundDark to offWhite, while
 * both navigator slots use the same colors as the light palette and so do not change with the
 * mode.
 */
private val darkPaletteSet: CustomColorsPalette = CustomColorsPalette(
    textPrimary = surfaceContainerLowDark,
    textSecondary = surfaceContainerDark,
    icon = surfaceContainerHighDark,
    accent = surfaceContainerHighestDark,
    priceBackground = grayAC,
    specialPriceBackground = grayC4,
    likeBackground = onSurfaceVariantDark,
    error = onSurfaceDark,
    accentComposeNavigator = charcoalBlue,
    errorComposeNavigatory = gray15,
)

/**
 * Returns the single instance created at file initialization, so every caller, ModernTheme
 * included, gets the same palette object.
 */
val darkPalette: CustomColorsPalette
    get() {
        return darkPaletteSet
    }

val lightPalette: CustomColorsPalette
    get() {
        return lightPaletteSet
    }
