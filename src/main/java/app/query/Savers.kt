package app.query

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

/**
 * Compose text's savers (ui-text's Savers.kt), which R8 merged into this package and which the library keeps internal.
 * Each saver is its save half, a function of the scope and the value that gives the value's saveable form; most of
 * them are TextSaverDispatcher's kinds. Value classes over an Int are saved as that Int, their hash code.
 */
object Savers {
    /** The saveable form of [value] through [saver], or false for a null value. */
    fun save(value: Any?, saver: (Any?, Any?) -> Any?, scope: Any?): Any? =
        if (value == null) false else saver(scope, value)

    val offsetSaver = TextSaverDispatcher(0)
    val localeListSaver = TextSaverDispatcher(2)
    val localeSaver = TextSaverDispatcher(3)
    val lineHeightStyleSaver = TextSaverDispatcher(4)
    val alignmentSaver = TextSaverDispatcher(5)
    val trimSaver = TextSaverDispatcher(6)
    val verbatimTtsSaver = TextSaverDispatcher(8)
    val paragraphStyleSaver = TextSaverDispatcher(9)
    val urlAnnotationSaver = TextSaverDispatcher(10)
    val spanStyleSaver = TextSaverDispatcher(11)
    val textLinkStylesSaver = TextSaverDispatcher(12)

    private val intValueSaver: (Any?, Any?) -> Any? = { _, value -> value.hashCode() }
    val textAlignSaver = intValueSaver
    val textDirectionSaver = intValueSaver
    val hyphensSaver = intValueSaver
    val fontStyleSaver = intValueSaver
    val fontSynthesisSaver = intValueSaver

    val textUnitSaver: (Any?, Any?) -> Any? = { _, value ->
        val unit = value as TextUnit
        if (unit == TextUnit.Unspecified) false else arrayListOf(unit.value, unit.isSp)
    }
    val colorSaver: (Any?, Any?) -> Any? = { _, value ->
        val color = value as Color
        if (color == Color.Unspecified) false else color.value.toLong()
    }
    val fontWeightSaver: (Any?, Any?) -> Any? = { _, value -> (value as FontWeight).weight }
    val baselineShiftSaver: (Any?, Any?) -> Any? = { _, value -> (value as BaselineShift).multiplier }
    val textDecorationSaver: (Any?, Any?) -> Any? = { _, value -> (value as TextDecoration).mask }
    val textGeometricTransformSaver: (Any?, Any?) -> Any? = { _, value ->
        val transform = value as TextGeometricTransform
        arrayListOf(transform.scaleX, transform.skewX)
    }
    val textIndentSaver: (Any?, Any?) -> Any? = { scope, value ->
        val indent = value as TextIndent
        arrayListOf(save(indent.firstLine, textUnitSaver, scope), save(indent.restLine, textUnitSaver, scope))
    }
    val shadowSaver: (Any?, Any?) -> Any? = { scope, value ->
        val shadow = value as Shadow
        arrayListOf(save(shadow.color, colorSaver, scope), save(shadow.offset, offsetSaver, scope), shadow.blurRadius)
    }
    val linkUrlSaver: (Any?, Any?) -> Any? = { scope, value ->
        val link = value as LinkAnnotation.Url
        arrayListOf(link.url, save(link.styles, textLinkStylesSaver, scope))
    }
    val clickableSaver: (Any?, Any?) -> Any? = { scope, value ->
        val link = value as LinkAnnotation.Clickable
        arrayListOf(link.tag, save(link.styles, textLinkStylesSaver, scope))
    }
}
