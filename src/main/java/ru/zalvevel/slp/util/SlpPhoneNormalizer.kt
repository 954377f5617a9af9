/*
 * Normalizes a phone string by keeping only its digits and commas.
 */
package ru.zalvevel.slp.util

class SlpPhoneNormalizer {
    fun normalize(phone: String): String = phone.keepDigitsAndCommas()
}
