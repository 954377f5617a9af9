/*
 * Keeps student limits in SharedPreferences, each with a fallback used when its key is absent. The
 * fallbacks are 20 bound hours, a two-entry weekend restriction set and a calendar size of 14.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

@Singleton
class StudentsStorage(
    private val prefs: SharedPreferences
) {

    var boundHours: Int
        get() =
            prefs.getInt(KEY_BOUND_HOURS, 20)
        set(value) {
            prefs.edit {
                putInt(KEY_BOUND_HOURS, value)
            }
        }

    /**
     * Returns the stored set, or the default pair of time strings when none is stored. Assigning
     * an empty set writes null, which removes the key, so an empty set reads back as the default
     * pair.
     */
    var weekendRestriction: Set<String>
        get() =
            prefs.getStringSet(KEY_WEEKEND_RESTRICTION, null) ?: setOf("18:30", "18:45")
        set(value) {
            prefs.edit {
                putStringSet(KEY_WEEKEND_RESTRICTION, value.ifEmpty { null })
            }
        }

    /** Number of calendar days offered to students (studentsAvailableDays); 14 when never stored. */
    fun getDaysCount(): Int = prefs.getInt(KEY_CALENDAR_SIZE, 14)

    companion object {
        private const val KEY_CALENDAR_SIZE = "ru.zalvevel.prefs_storage.students.CALENDAR_SIZE"
        private const val KEY_BOUND_HOURS = "ru.zalvevel.prefs_storage.students.BOUND_HOURS"
        private const val KEY_WEEKEND_RESTRICTION = "ru.zalvevel.prefs_storage.students.WEEKEND_RESTRICTION"
    }
}
