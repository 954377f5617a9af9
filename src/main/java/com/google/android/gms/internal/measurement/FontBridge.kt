@file:JvmName("FontBridge")

package com.google.android.gms.internal.measurement

import androidx.compose.ui.text.font.Font

/** Compose's Font(resId) for b4_2.b: its JVM name is mangled, so Java reaches it through here. */
fun fontOf(resId: Int): Font = Font(resId)
