/*
 * Holds a process-wide Context. It must be assigned before it is read, or access throws.
 */
package ru.zalvevel.corpapp.core.common

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContext {
    lateinit var instance: Context
}
