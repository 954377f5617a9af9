package ru.zalvevel.slp.util

import com.google.zxing.BarcodeFormat
import ru.zalvevel.slp.core.SlpBarcodeFormat

/**
 * The ZXing format of the same name, or null when ZXing has none.
 */
fun SlpBarcodeFormat.toZxingFormat(): BarcodeFormat? =
    BarcodeFormat.entries.firstOrNull { it.name == name }
