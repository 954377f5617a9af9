package app.animation

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The text that TextLabel's callers draw: material3's Text with the values they pass. Colours and text sizes come
 * packed in longs; a bit set in defaultMask (numbered as the callers number the parameters: 1 modifier, 2 colour,
 * 4 font size, 7 font family, 8 letter spacing, 10 alignment, 11 line height, 12 overflow, 13 soft wrap, 14 max
 * lines, 15 min lines, 17 style) means that value is left at Text's default.
 */
@Composable
fun TextLabelContent(
    text: String,
    modifier: Any?,
    color: Long,
    fontSize: Long,
    fontFamily: Any?,
    letterSpacing: Long,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: Any?,
    defaultMask: Int
) {
    fun isDefault(bit: Int) = defaultMask and (1 shl bit) != 0
    Text(
        text = text,
        modifier = if (isDefault(1) || modifier == null) Modifier else modifier as Modifier,
        color = if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (isDefault(4)) TextUnit.Unspecified else unpackTextUnit(fontSize),
        fontFamily = if (isDefault(7)) null else fontFamily as FontFamily?,
        letterSpacing = if (isDefault(8)) TextUnit.Unspecified else unpackTextUnit(letterSpacing),
        textAlign = if (isDefault(10)) null else textAlign as TextAlign?,
        lineHeight = if (isDefault(11)) TextUnit.Unspecified else unpackTextUnit(lineHeight),
        overflow = when {
            isDefault(12) -> TextOverflow.Clip
            overflow == 2 -> TextOverflow.Ellipsis
            overflow == 3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = isDefault(13) || softWrap,
        maxLines = if (isDefault(14)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(15)) 1 else minLines,
        style = if (isDefault(17) || style == null) LocalTextStyle.current else style as TextStyle
    )
}

/** A text size packed as Compose packs it: the unit in bits 32-39 (1 sp, 2 em), the float value in the low word. */
private fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
