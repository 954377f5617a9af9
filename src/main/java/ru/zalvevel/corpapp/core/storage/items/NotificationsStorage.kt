/*
 * Persists the time notifications were last updated as ISO-8601 text, and returns null when none
 * is stored.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.Instant
import javax.inject.Singleton

@Singleton
class NotificationsStorage(
    private val prefs: SharedPreferences
) {

    fun getUpdatedAt(): Instant? {
        return prefs.getString(KEY_NOTIFICATIONS_UPDATED_AT, null)?.let {
            Instant.parse(it)
        }
    }

    /**
     * Null removes the key instead of storing text, so getUpdatedAt then reports null.
     */
    fun setUpdatedAt(instant: Instant?) {
        prefs.edit {
            if (instant != null) {
                putString(KEY_NOTIFICATIONS_UPDATED_AT, instant.toString())
            } else {
                remove(KEY_NOTIFICATIONS_UPDATED_AT)
            }
        }
    }

    companion object {
        private const val KEY_NOTIFICATIONS_UPDATED_AT =
            "ru.zalvevel.prefs_storage.NOTIFICATIONS_UPDATED_AT"
    }
}
