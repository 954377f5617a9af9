/*
 * Persists one election-availability flag in SharedPreferences. It reads false until a value is
 * written, and each assignment goes through an asynchronous apply.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

@Singleton
class ElectionStorage(
    private val prefs: SharedPreferences
) {

    /**
     * Any assignment, true or false, leaves the key present, because nothing here removes it.
     */
    var isElectionAvailable: Boolean
        get() =
            prefs.getBoolean(KEY_ELECTION_AVAILABLE, false)
        set(value) {
            prefs.edit {
                putBoolean(KEY_ELECTION_AVAILABLE, value)
            }
        }

    companion object {
        private const val KEY_ELECTION_AVAILABLE = "ru.zalvevel.prefs_storage.ELECTION_AVAILABLE"
    }
}
