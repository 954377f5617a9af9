/*
 * Declares resource formatting, and getString forwards its arguments to format, so implementations
 * override only format.
 */
package ru.zalvevel.slp.helper

import androidx.annotation.StringRes

/**
 * Получение форматированных строковых ресурсов.
 */

interface StringResources {
    fun format(@StringRes resId: Int, vararg args: Any): String

    fun getString(@StringRes resId: Int, vararg args: Any): String = format(resId, *args)
}
