package textinput

import androidx.compose.ui.text.input.KeyboardType

/**
 * Compose's KeyboardOptions in the form the decompiled composables build it: the keyboard type's
 * value (1 Text ... 9 Decimal) and the mask of the options left to their defaults (bit 2 is the
 * keyboard type). options is the Compose KeyboardOptions handed on to the text field.
 */
class KeyboardOptions(keyboardType: Int, mask: Int) {
    @JvmField
    val options: androidx.compose.foundation.text.KeyboardOptions =
        if (mask and 4 != 0) {
            androidx.compose.foundation.text.KeyboardOptions.Default
        } else {
            androidx.compose.foundation.text.KeyboardOptions(
                keyboardType = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii,
                    KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email,
                    KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)[keyboardType]
            )
        }
}
