/*
 * Stores an equipment item expiration counted in days, defaulting to 30. It also exposes the most
 * recently constructed instance through a static field.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

@Singleton
class EquipmentStorage(
    private val prefs: SharedPreferences
) {

    fun getItemsExpiration(): Long {
        return prefs.getLong(KEY_EQUIPMENT_ITEMS_EXPIRATION, 30)
    }

    fun setItemsExpiration(days: Long) {
        prefs.edit {
            putLong(KEY_EQUIPMENT_ITEMS_EXPIRATION, days)
        }
    }

    companion object {
        private const val KEY_EQUIPMENT_ITEMS_EXPIRATION =
            "ru.zalvevel.prefs_storage.EQUIPMENT_ITEMS_EXPIRATION"

        /**
         * Assigned in init, so reading it before any instance exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: EquipmentStorage
    }

    init {
        instance = this
    }
}
