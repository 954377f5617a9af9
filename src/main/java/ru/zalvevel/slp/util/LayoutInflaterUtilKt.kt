/*
 * Inflates a layout with root's context and layout params, without attaching the view to root.
 */
package ru.zalvevel.slp.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

@Suppress("NOTHING_TO_INLINE")
fun inflateLayout(
    @LayoutRes layoutResId: Int,
    root: ViewGroup
): View = LayoutInflater.from(root.context).inflate(layoutResId, root, false)
