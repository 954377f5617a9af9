/*
 * Keeps the food menu hash and the selected building in SharedPreferences, and every getter reads
 * the current stored value on each call.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

@Singleton
class WhFoodStorage(internal val prefs: SharedPreferences) {

    val menuHash: String?
        get() = prefs.getString(KEY_FOOD_MENU_HASH, null)

    /**
     * Null removes the key, so menuHash reads as null afterwards.
     */
    fun setMenuHash(hash: String?) {
        prefs.edit {
            if (hash != null) {
                putString(KEY_FOOD_MENU_HASH, hash)
            } else {
                remove(KEY_FOOD_MENU_HASH)
            }
        }
    }

    // A stored value containing the separator is not treated as a selected building
    val selectedBuilding: String?
        get() = prefs.getString(KEY_FOOD_SELECTED_BUILDING, null)
            ?.takeIf { !it.contains(SEPARATOR) }

    /**
     * Passing null to putString has the same effect as removing the key.
     */
    fun setSelectedBuilding(building: String?) {
        prefs.edit { putString(KEY_FOOD_SELECTED_BUILDING, building) }
    }

    companion object {
        /**
         * A stored value such as "A&&&B" is reported as no selected building, although it stays in
         * prefs.
         */
        private const val SEPARATOR = "&&&"
        private const val KEY_FOOD_SELECTED_BUILDING = "ru.zalvevel.prefs_storage.FOOD_SELECTED_BUILDING"
        private const val KEY_FOOD_MENU_HASH = "ru.zalvevel.prefs_storage.FOOD_MENU_HASH"
    }
}
