/*
 * Keeps one hour bound in prefs. It defaults to 8 when it has never been set, and the setter
 * stores any Int as given.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

@Singleton
class BrileVelStorage(private val prefs: SharedPreferences) {

    fun getBoundHours(): Int = prefs.getInt(ADDITION_SHIFTS_BOUND_HOURS, 8)
    fun setBoundHours(boundHours: Int) = prefs.edit { putInt(ADDITION_SHIFTS_BOUND_HOURS, boundHours) }

    companion object {
        private const val ADDITION_SHIFTS_BOUND_HOURS = "ru.zalvevel.prefs_storage.ADDITION_SHIFTS_BOUND_HOURS"
    }
}
