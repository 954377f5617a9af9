/*
 * Carries one dialog's message, optional title, code, payload and button labels, with click
 * callbacks that default to no-ops.
 */
package ru.zalvevel.slp.ui

data class DialogData(
    val message: String,
    val title: String? = null,
    val code: Int = 0,
    val data: Any? = null,
    val yesBtn: String? = null,
    val yesVariantBtn: String? = null,
    val noBtn: String? = null,
    val onYesClicked: () -> Unit = {},
    val onYesVariantClicked: () -> Unit = {},
    val onNoClicked: () -> Unit = {}
)
