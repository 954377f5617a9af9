/*
 * Input-method inset callbacks with empty defaults, so implementers override only what they need.
 */
package ru.zalvevel.corpapp.core.ui.base

interface ImeListener {

    fun onImeInsetsChanged(px: Int) {}
    fun onImeHidden() {}
}
