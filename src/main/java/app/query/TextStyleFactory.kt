@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.query

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle.copy as the decompiled composables call it: a style with some values replaced. Bits of
 * defaults mark the values kept from the style: bit 0 the colour, bit 1 the font size, bit 2 the
 * weight, bit 17 the line height. The three other arguments are ones these callers always leave
 * at the style's own (null or 0).
 */
object TextStyleFactory {
    @JvmStatic
    fun merge(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, unused1: Any?, unused2: Long,
        lineHeight: Long, unused3: Any?, defaults: Int
    ): TextStyle = style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) style.fontSize else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
        lineHeight = if (defaults and (1 shl 17) != 0) style.lineHeight else TextUnit(lineHeight)
    )

    /** A text alignment (boxed) by its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
    @JvmStatic
    fun textAlign(value: Int): Any = TextAlign.values()[value - 1]
}
