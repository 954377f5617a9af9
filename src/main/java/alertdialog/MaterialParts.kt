@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alertdialog

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.animation.ColorScheme

/**
 * Material3 and text values that the decompiled composables (hr/FeedbackScreenKt, this folder's)
 * build through constructors and copies whose value-class parameters Java can't call: each hands
 * on to the public API. Colours and text sizes come packed in longs, as the callers hold them.
 */
object MaterialParts {
    /**
     * TextStyle's constructor with the arguments R8 kept. A bit of defaults (numbered as
     * TextStyle's parameters: 0 colour, 1 font size, 2 weight, 5 family, 7 letter spacing,
     * 14 alignment, 16 line height) leaves that value unspecified.
     */
    @JvmStatic
    fun textStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, defaults: Int
    ): TextStyle {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontFamily = if (given(5)) fontFamily else null,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(14)) TextAlign(textAlign) else TextAlign.Unspecified,
            lineHeight = if (given(16)) TextUnit(lineHeight) else TextUnit.Unspecified
        )
    }

    /**
     * A filled button's colours from the scheme (material3's defaults: primary on onPrimary,
     * disabled onSurface at 12% and 38%), with each colour that is not unspecified put in place.
     */
    @JvmStatic
    fun buttonColors(
        colors: ColorScheme, containerColor: Long, contentColor: Long, disabledContainerColor: Long,
        disabledContentColor: Long
    ): ButtonColors {
        val scheme = colors.scheme
        return ButtonColors(
            scheme.primary, scheme.onPrimary, scheme.onSurface.copy(alpha = 0.12f), scheme.onSurface.copy(alpha = 0.38f)
        ).copy(
            Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()),
            Color(disabledContentColor.toULong())
        )
    }

    /** A corner size of [dp] density-independent pixels. */
    @JvmStatic
    fun cornerSize(dp: Float): CornerSize = CornerSize(dp.dp)

    /** Material3's indeterminate circular progress indicator with its defaults (the loading screen's). */
    @JvmStatic
    @Composable
    fun progressIndicator() {
        CircularProgressIndicator()
    }

    /** A colour packed in a long, boxed as Compose's Color (an element of a gradient's colour list). */
    @JvmStatic
    fun color(value: Long): Any = Color(value.toULong())

    /**
     * A linear gradient over [colors] (boxed Colors) from [start] to [end], each an offset packed
     * as the callers hold it: x in the high 32 bits, y in the low 32 bits.
     */
    @JvmStatic
    fun linearGradient(colors: List<*>, start: Long, end: Long): Brush = Brush.linearGradient(
        colors.map { it as Color },
        Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt()))
    )
}
