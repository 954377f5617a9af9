/*
 * Reads the time offset, in millis, that getCurrentMillis adds to the system clock. A missing
 * entry yields zero.
 */
@file:JvmName("CurrentDateWrapperKt")

package ru.zalvevel.corpapp.core.storage

import android.content.SharedPreferences

private fun SharedPreferences.readTimeOffset(): Long {
    return getLong("ru.zalvevel.prefs_storage.TIME_OFFSET", 0)
}

internal fun SharedPreferences.getTimeOffset(): Long {
    return readTimeOffset()
}
