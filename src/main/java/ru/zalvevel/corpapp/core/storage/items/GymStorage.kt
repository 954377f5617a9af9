/*
 * Persists whether the gym is available as one SharedPreferences boolean, reading false until a
 * value has been written.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

@Singleton
class GymStorage(
    private val prefs: SharedPreferences
) {

    var isGymAvailable: Boolean
        get() =
            prefs.getBoolean(KEY_GYM_AVAILABLE, false)
        set(value) {
            prefs.edit {
                putBoolean(KEY_GYM_AVAILABLE, value)
            }
        }

    companion object {
        private const val KEY_GYM_AVAILABLE = "ru.zalvevel.prefs_storage.GYM_AVAILABLE"
    }
}
