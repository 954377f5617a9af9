/*
 * Renders raw input through a mask using applyMask, where each '#' in the mask is a slot for one
 * original character. Cursor offsets are mapped by counting '#' slots in the mask itself, not in
 * the rendered text.
 */
package ru.zalvevel.corpapp.compose.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import ru.zalvevel.corpapp.core.common.util.applyMask
import kotlin.math.abs

class MaskVisualTransformation(
    private val mask: String
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(
            text = AnnotatedString(text.text.applyMask(mask)),
            offsetMapping = object : OffsetMapping {
                override fun transformedToOriginal(offset: Int): Int {
                    // For example, with mask "##-##", transformed offset 3 covers "##-", which
                    // holds two slots, so the original offset is 2.
                    return mask.take(abs(offset)).count { it == '#' }
                }

                override fun originalToTransformed(offset: Int): Int {
                    if (abs(offset) == 0) return 0
                    var number = 0
                    // With mask "##-##", original offset 3 reaches the third '#' at index 3, so
                    // the transformed offset is 4.
                    mask.forEachIndexed { index, char ->
                        if (char == '#') number++
                        if (number >= abs(offset)) return index + 1
                    }
                    return mask.length + 1
                }
            }
        )
    }
}
