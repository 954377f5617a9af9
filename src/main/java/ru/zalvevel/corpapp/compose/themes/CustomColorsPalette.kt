package ru.zalvevel.corpapp.compose.themes

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Class that describes custom colors using in application.
 */
@Immutable
internal data class CustomColorsPalette(
    private val basic100: Color = Color.Unspecified,
    private val basic200: Color = Color.Unspecified,
    val basic300: Color = Color.Unspecified,
    private val basic400: Color = Color.Unspecified,
    private val basic500: Color = Color.Unspecified,
    private val basic600: Color = Color.Unspecified,
    private val basic700: Color = Color.Unspecified,
    private val basic900: Color = Color.Unspecified,

    private val violet: Color = violetDefault(),
    private val turquoise: Color = turquoiseDefault(),
    private val atlantis: Color = atlantisDefault(),
    private val gold: Color = goldDefault(),
    private val babyBlue: Color = babyBlueDefault(),
    private val rose: Color = roseDefault(),
    val red: Color = redDefault(),

    val panelGradientStart: Color = Color.Unspecified,
    val panelGradientEnd: Color = Color.Unspecified,
)
