/*
 * Text is valid exactly when it has eleven characters; the instance method delegates to the
 * companion.
 */
package ru.zalvevel.slp.util

class SlpPhoneValidator {
    fun isValid(text: String): Boolean = Companion.isValid(text)

    companion object {
        fun isValid(text: String): Boolean = text.length == 11
    }
}
