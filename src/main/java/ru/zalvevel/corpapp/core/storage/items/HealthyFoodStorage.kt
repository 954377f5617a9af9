/*
 * Keeps two healthy-food preferences: an optional selected place id and an availability flag that
 * reads false until set. The place id is written only when non-null, and clearing it removes the
 * key.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

@Singleton
class HealthyFoodStorage(
    private val prefs: SharedPreferences
) {

    /**
     * -1 marks absence on read. A stored -1 therefore also reads back as null, so setting -1 looks
     * the same as clearing.
     */
    var selectedPlace: Long?
        get() =
            prefs.getLong(KEY_HEALTHY_FOOD_SELECTED_PLACE, -1).takeIf { it != -1L }
        set(value) {
            prefs.edit {
                if (value != null) {
                    putLong(KEY_HEALTHY_FOOD_SELECTED_PLACE, value)
                } else {
                    remove(KEY_HEALTHY_FOOD_SELECTED_PLACE)
                }
            }
        }
    var isHealthyFoodAvailable: Boolean
        get() =
            prefs.getBoolean(KEY_HEALTHY_FOOD_AVAILABLE, false)
        set(value) {
            prefs.edit {
                putBoolean(KEY_HEALTHY_FOOD_AVAILABLE, value)
            }
        }

    companion object {
        private const val KEY_HEALTHY_FOOD_AVAILABLE = "ru.zalvevel.prefs_storage.HEALTHY_FOOD_AVAILABLE"
        private const val KEY_HEALTHY_FOOD_SELECTED_PLACE = "ru.zalvevel.prefs_storage.HEALTHY_FOOD_SELECTED_PLACE"
    }
}
