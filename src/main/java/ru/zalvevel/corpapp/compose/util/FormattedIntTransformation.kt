/*
 * Displays an integer field's raw text as formatted by formatInteger, while the stored text stays
 * unchanged. The offset mapping converts cursor positions between the raw and formatted strings by
 * counting digit characters.
 */
package ru.zalvevel.corpapp.compose.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import ru.zalvevel.slp.util.formatInteger
import kotlin.math.abs

class FormattedIntTransformation: VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Empty input renders as empty text. Otherwise the text must parse as an Int, or toInt
        // throws NumberFormatException.
        val transformed = if (text.text.isNotEmpty()) {
            text.text.toInt().formatInteger()
        } else ""
        return TransformedText(
            text = AnnotatedString(transformed),
            offsetMapping = object : OffsetMapping {
                override fun transformedToOriginal(offset: Int): Int {
                   // The original offset is the number of digits among the first offset formatted
                   // characters, so any non-digit characters added by formatting are skipped.
                   return transformed.take(abs(offset)).count { it.isDigit() }
                }

                override fun originalToTransformed(offset: Int): Int {
                    if (abs(offset) == 0) return 0
                    var number = 0
                    // Walks the formatted text, counting digits and minus signs, and stops just
                    // past the character where the count reaches offset.
                    transformed.forEachIndexed { index, char ->
                        if (char.isDigit() || char == '-') number++
                        if (number >= abs(offset)) return index + 1
                    }
                    return transformed.length
                }
            }
        )
    }

}
