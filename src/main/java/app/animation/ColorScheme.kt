package app.animation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Material3's colour scheme under the name the decompiled composables use. They read its roles as
 * plain colour fields (a Color's packed value, the long that Java sees), so each role read is held
 * here as a field; scheme is the material3 ColorScheme itself, handed to MaterialTheme.
 */
class ColorScheme(@JvmField val scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    @JvmField val background: Long = scheme.background.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val outline: Long = scheme.outline.value.toLong()
    @JvmField val outlineVariant: Long = scheme.outlineVariant.value.toLong()
}

/** The scheme of the enclosing theme; the theme's Surface provides it beside MaterialTheme's own. */
@JvmField
val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> =
    staticCompositionLocalOf { ColorScheme(androidx.compose.material3.lightColorScheme()) }

/**
 * lightColorScheme in the form the callers pass it: the 36 roles in material3's order, twelve
 * later roles material3 1.3 has not, and the masks of the roles left to their defaults (bit i of
 * mask0 for role i, bit i - 32 of mask1 for the rest). A defaulted surfaceTint is the primary.
 */
fun lightColorScheme(
    c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
    c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long,
    c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long,
    c28: Long, c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long,
    c37: Long, c38: Long, c39: Long, c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, c45: Long,
    c46: Long, c47: Long, mask0: Int, mask1: Int,
): ColorScheme = schemeOf(
    androidx.compose.material3.lightColorScheme(),
    longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19,
        c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35),
    mask0, mask1,
)

/** darkColorScheme in the same form as lightColorScheme. */
fun darkColorScheme(
    c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
    c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long,
    c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long,
    c28: Long, c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long,
    c37: Long, c38: Long, c39: Long, c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, c45: Long,
    c46: Long, c47: Long, mask0: Int, mask1: Int,
): ColorScheme = schemeOf(
    androidx.compose.material3.darkColorScheme(),
    longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19,
        c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35),
    mask0, mask1,
)

private fun schemeOf(d: androidx.compose.material3.ColorScheme, values: LongArray, mask0: Int, mask1: Int): ColorScheme {
    val defaults = listOf(d.primary, d.onPrimary, d.primaryContainer, d.onPrimaryContainer, d.inversePrimary,
        d.secondary, d.onSecondary, d.secondaryContainer, d.onSecondaryContainer, d.tertiary, d.onTertiary,
        d.tertiaryContainer, d.onTertiaryContainer, d.background, d.onBackground, d.surface, d.onSurface,
        d.surfaceVariant, d.onSurfaceVariant, d.surfaceTint, d.inverseSurface, d.inverseOnSurface, d.error,
        d.onError, d.errorContainer, d.onErrorContainer, d.outline, d.outlineVariant, d.scrim, d.surfaceBright,
        d.surfaceContainer, d.surfaceContainerHigh, d.surfaceContainerHighest, d.surfaceContainerLow,
        d.surfaceContainerLowest, d.surfaceDim)
    val c = Array(values.size) { i ->
        val defaulted = if (i < 32) (mask0 shr i) and 1 != 0 else (mask1 shr (i - 32)) and 1 != 0
        if (defaulted) defaults[i] else Color(values[i].toULong())
    }
    if ((mask0 shr 19) and 1 != 0) c[19] = c[0]
    return ColorScheme(androidx.compose.material3.ColorScheme(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7],
        c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22],
        c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35]))
}
