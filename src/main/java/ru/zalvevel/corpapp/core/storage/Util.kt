package ru.zalvevel.corpapp.core.storage

import android.content.SharedPreferences

// Doubles are stored as their raw long bits.
fun SharedPreferences.getDouble(key: String, default: Double): Double =
    Double.fromBits(getLong(key, default.toRawBits()))

/**
 * Raw bits keep the exact value, so a stored NaN reads back as NaN.
 */
fun SharedPreferences.Editor.putDouble(key: String, value: Double): SharedPreferences.Editor =
    putLong(key, value.toRawBits())
