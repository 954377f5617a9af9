/*
 * Reads the default display's metrics into a Size of width and height in pixels.
 */
package ru.zalvevel.slp.core.util

import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager

val WindowManager.displaySize: Size
    get() {
        val metrics = DisplayMetrics()
        defaultDisplay.getMetrics(metrics)
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
