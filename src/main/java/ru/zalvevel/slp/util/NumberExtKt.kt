/*
 * Formats numbers for display with shared DecimalFormat instances that use '.' as the decimal
 * separator and a space for thousands grouping, and scales a color's alpha. The formatting
 * extensions treat null as zero.
 */
package ru.zalvevel.slp.util

import android.graphics.Color
import androidx.annotation.ColorInt
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.roundToInt

private val symbols =
    DecimalFormatSymbols().apply {
        decimalSeparator = '.'
        groupingSeparator = ' '
    }

/**
 * Returns this color with its alpha channel multiplied by [alpha].
 *
 * @param alpha fraction in 0f..1f range (1f = no change, 0f = fully transparent)
 */
fun @receiver:ColorInt Int.withAlpha(alpha: Float): Int =
    Color.argb(
        (Color.alpha(this) * alpha).roundToInt(),
        Color.red(this),
        Color.green(this),
        Color.blue(this)
    )

private val oneDecimalFormat =
    DecimalFormat(
        "#,###.#",
        symbols
    )

private val twoDecimalFormat =
    DecimalFormat(
        "#,###.##",
        symbols
    )

private val threeDecimalFormat =
    DecimalFormat(
        "#,###.###",
        symbols
    )

private val integerFormat =
    DecimalFormat(
        "#,###",
        symbols
    )

/**
 * Fraction digits are fixed at exactly two, so 5 formats as "5.00".
 */
private val fixedTwoDigitFormat =
    DecimalFormat(
        "#,###",
        symbols
    ).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

/**
 * For example, 1234567 gives "1 234 567", and null gives "0".
 */
fun Int?.formatInteger(): String = integerFormat.format(this ?: 0)

/**
 * At most one fractional digit and no trailing zero: 1234.56 gives "1 234.6", and 2.0 gives "2".
 */
fun Double?.formatDouble(): String = oneDecimalFormat.format(this ?: 0.0)

/**
 * At most two fractional digits: 1234.567 gives "1 234.57".
 */
fun Double?.formatDoubleTwoDecimals(): String = twoDecimalFormat.format(this ?: 0.0)
