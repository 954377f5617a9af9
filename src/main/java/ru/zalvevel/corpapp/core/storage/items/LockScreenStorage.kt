/*
 * Holds lock-screen state in SharedPreferences: a PIN string, an attempt counter and a
 * blocked-until instant stored as ISO-8601 text. Each setter writes one key. The class is open and
 * exposes its latest constructed instance through a static field.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.Instant
import javax.inject.Singleton

@Singleton
open class LockScreenStorage(
    private val prefs: SharedPreferences
) {
    companion object {
        private const val KEY_LOCK_PIN = "ru.zalvevel.prefs_storage.LOCK_PIN"
        private const val KEY_LOCK_SCREEN_ATTEMPTS = "ru.zalvevel.prefs_storage.LOCK_SCREEN_ATTEMPTS"
        private const val KEY_LOCK_SCREEN_BLOCKED = "ru.zalvevel.prefs_storage.LOCK_SCREEN_BLOCKED"

        /**
         * Set in init, so it points at the most recently constructed instance and throws if read
         * before one exists.
         */
        lateinit var instance: LockScreenStorage
    }
    init {
        instance = this
    }

    fun getPin(): String? {
        return prefs.getString(KEY_LOCK_PIN, null)
    }

    fun getAttempts(): Int {
        return prefs.getInt(KEY_LOCK_SCREEN_ATTEMPTS, 0)
    }

    /**
     * Parses the ISO-8601 text written by setBlockedUntil back into an Instant. It returns null
     * when the key is absent.
     */
    fun getBlockedUntil(): Instant? {
        return prefs.getString(KEY_LOCK_SCREEN_BLOCKED, null)?.let {
            Instant.parse(it)
        }
    }

    /**
     * Passing null to putString removes the key, so a null PIN clears the stored one.
     */
    fun setPin(pin: String?) {
        prefs.edit {
            putString(KEY_LOCK_PIN, pin)
        }
    }

    fun setAttempts(attempts: Int) {
        prefs.edit {
            putInt(KEY_LOCK_SCREEN_ATTEMPTS, attempts)
        }
    }

    /**
     * A null instant becomes a null string, which removes the key and makes getBlockedUntil return
     * null.
     */
    fun setBlockedUntil(instant: Instant?) {
        prefs.edit {
            putString(KEY_LOCK_SCREEN_BLOCKED, instant?.toString())
        }
    }
}
