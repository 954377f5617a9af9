/*
 * Switches an auth text field between active and inactive looks. When active, the icon is shown
 * with the active background; otherwise the icon is GONE and the plain background is used.
 */
package ru.zalvevel.corpapp.feature.authentication

import android.view.View
import android.widget.TextView
import ru.zalvevel.corpapp.R

fun setViewState(view: TextView, iconView: TextView, active: Boolean) = applyViewState(view, iconView, active)

private fun applyViewState(
    view: TextView,
    iconView: TextView,
    active: Boolean,
) {
    iconView.visibility = if (active) View.VISIBLE else View.GONE
    view.setBackgroundResource(
        if (active) {
            R.drawable.bg_auth_edit_text_active
        } else {
            R.drawable.bg_auth_edit_text
        }
    )
}
