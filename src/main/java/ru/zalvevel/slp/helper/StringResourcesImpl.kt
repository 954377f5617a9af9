/*
 * Implements format through the given Context's getString, so the resource placeholders are filled
 * from args in order.
 */
package ru.zalvevel.slp.helper

import android.content.Context
import androidx.annotation.StringRes

class StringResourcesImpl(
    private val context: Context
) : StringResources {
    override fun format(@StringRes resId: Int, vararg args: Any): String =
        context.getString(resId, *args)
}
