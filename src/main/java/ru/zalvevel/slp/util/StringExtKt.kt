/*
 * Turns strings into styled text or derived plain values, using Android's Html, span and
 * MimeTypeMap APIs.
 */
package ru.zalvevel.slp.util

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.webkit.MimeTypeMap
import java.util.Locale

fun String.toSpanned(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }

/**
 * Appends each kept character in order, so "+7 (912) 3,4" gives "79123,4"; an empty input gives an
 * empty result.
 */
fun String.keepDigitsAndCommas(): String {
    var result = ""

    forEach {
        if (it.isDigit() || it == ',') {
            result += it
        }
    }

    return result
}

fun String.underline(): SpannableString =
    SpannableString(
        this
    ).apply {
        // The span runs from 0 to length, so the whole string is underlined.
        setSpan(UnderlineSpan(), 0, length, 0)
    }

/**
 * Uses the text after the last dot, lowercased; with no dot the whole string is the key, and an
 * unknown extension yields "".
 */
fun String.getMimeType(): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
        substringAfterLast('.').lowercase(Locale.ROOT)
    ) ?: ""
