/*
 * Persists the set of completed survey strings as one SharedPreferences string set, reading an
 * empty set when none is stored.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

@Singleton
class SurveyStorage(
    private val prefs: SharedPreferences
) {

    /**
     * Each assignment replaces the whole set, so recording one more survey means reading the set,
     * copying it with the addition and assigning the result.
     */
    var completedSurveys: Set<String>
        get() = prefs.getStringSet(
            KEY_COMPLETED_SURVEYS,
            null
        ) ?: emptySet()
        set(value) {
            prefs.edit {
                putStringSet(KEY_COMPLETED_SURVEYS, value)
            }
        }

    companion object {
        private const val KEY_COMPLETED_SURVEYS = "ru.zalvevel.prefs_storage.COMPLETED_SURVEYS"
    }
}
