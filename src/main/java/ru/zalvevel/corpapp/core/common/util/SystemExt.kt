/*
 * Wraps three system services, each fetched from the given context on every call: keyguard lock
 * state, screen interactivity and putting plain text on the clipboard.
 */
package ru.zalvevel.corpapp.core.common.util

import android.app.KeyguardManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.PowerManager

fun isDeviceLocked(context: Context): Boolean =
    (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked

fun isScreenOn(context: Context): Boolean =
    (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

/**
 * Puts the text on the clipboard; desc is the clip's label.
 */
fun copyToClipboard(context: Context, text: String, desc: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // newPlainText takes the label first: desc, then text.
    clipboard.setPrimaryClip(ClipData.newPlainText(desc, text))
}
