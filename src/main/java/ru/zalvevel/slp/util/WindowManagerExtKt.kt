/*
 * Returns displaySize for this WindowManager as an android.util.Size.
 */
package ru.zalvevel.slp.util

import android.util.Size
import android.view.WindowManager
import ru.zalvevel.slp.core.util.displaySize

@Suppress("NOTHING_TO_INLINE")
inline fun WindowManager.getWindowSize(): Size = displaySize
