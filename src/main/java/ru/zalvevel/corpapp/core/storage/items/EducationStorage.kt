/*
 * Stores one flag in prefs for whether a course has been opened. It reads false until it is set.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

@Singleton
class EducationStorage(private val prefs: SharedPreferences) {
    fun isCourseFirstOpened(): Boolean =
        prefs.getBoolean(EDUCATION_COURSE_FIRST_OPENED, false)

    /**
     * edit applies the change asynchronously, but later reads on the same prefs object see it at
     * once.
     */
    fun setCourseFirstOpened(value: Boolean) =
        prefs.edit { putBoolean(EDUCATION_COURSE_FIRST_OPENED, value) }

    companion object {
        private const val EDUCATION_COURSE_FIRST_OPENED = "ru.zalvevel.prefs_storage.EDUCATION_COURSE_FIRST_OPENED"
    }
}
