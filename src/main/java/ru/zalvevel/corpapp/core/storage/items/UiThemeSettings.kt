/*
 * Stores display preferences in SharedPreferences: the AppCompat night mode, the chosen Theme as
 * its enum ordinal and three boolean holiday theme flags. Each construction also publishes the
 * object as UiThemeSettings.instance, so it can be reached statically.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit

import javax.inject.Singleton

import ru.zalvevel.corpapp.core.model.theme.Theme

@Singleton
open class UiThemeSettings(
    private val prefs: SharedPreferences
) {

    /**
     * Reading instance before any UiThemeSettings is created throws, because the field is
     * lateinit; a second construction replaces the first.
     */
    init {
        Companion.instance = this
    }

    fun saveNightMode(mode: Int) {
        prefs.edit {
            putInt(KEY_NIGHT_MODE, mode)
        }
    }

    /**
     * With no saved value, the app follows the system night setting.
     */
    fun getNightMode(): Int = prefs.getInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    fun saveUiTheme(theme: Theme) {
        prefs.edit {
            // The theme is stored by ordinal, so reordering or inserting Theme entries changes
            // which theme a saved number stands for.
            putInt(KEY_UI_THEME, theme.ordinal)
        }
    }

    fun getUiTheme(): Theme {
        val ordinal = prefs.getInt(KEY_UI_THEME, -1)
        // -1 marks that no theme was saved; an ordinal beyond the current entries throws
        // IndexOutOfBoundsException.
        return if (ordinal < 0) Theme.getDefault() else Theme.entries[ordinal]
    }

    fun saveMay9Theme(isIt: Boolean) {
        prefs.edit {
            putBoolean(KEY_9MAY, isIt)
        }
    }

    fun getMay9Theme(): Boolean = prefs.getBoolean(KEY_9MAY, false)

    fun saveNewYearTheme(isIt: Boolean) {
        prefs.edit {
            putBoolean(KEY_NEW_YEAR, isIt)
        }
    }

    fun getNewYearTheme(): Boolean = prefs.getBoolean(KEY_NEW_YEAR, false)

    fun savePatrioticTheme(isIt: Boolean) {
        prefs.edit {
            putBoolean(KEY_PATRIOTIC, isIt)
        }
    }

    fun getPatrioticTheme(): Boolean = prefs.getBoolean(KEY_PATRIOTIC, false)

    companion object {
        private const val KEY_NIGHT_MODE = "ru.zalvevel.prefs_storage.NIGHT_MODE"

        private const val KEY_UI_THEME = "ru.zalvevel.prefs_storage.UI_THEME"
        private const val KEY_9MAY = "ru.zalvevel.prefs_storage.9MAY"
        private const val KEY_NEW_YEAR = "ru.zalvevel.prefs_storage.NEW_YEAR"
        private const val KEY_PATRIOTIC = "ru.zalvevel.prefs_storage.PATRIOTIC"
        lateinit var instance: UiThemeSettings
    }
}
