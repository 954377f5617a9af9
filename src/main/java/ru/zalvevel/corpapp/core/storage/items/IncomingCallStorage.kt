/*
 * Stores incoming-call settings in SharedPreferences: an enabled flag, an optional phones hash
 * string and an optional pair of ints. The pair is encoded as one "first:second" string and
 * decoded on read. Setting either nullable property to null removes its key.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton

@Singleton
class IncomingCallStorage(
    private val prefs: SharedPreferences
) {
    var isIncomingCallEnabled: Boolean
        get():Boolean {
            return prefs.getBoolean(KEY_INCOMING_CALL_ENABLED, false)
        }
        set(value) {
            prefs.edit {
                putBoolean(KEY_INCOMING_CALL_ENABLED, value)
            }
        }

    var phonesHash: String?
        get() {
            return prefs.getString(KEY_PHONES_HASH, null)
        }
        set(value) {
            prefs.edit {
                if (value != null) {
                    putString(KEY_PHONES_HASH, value)
                } else {
                    remove(KEY_PHONES_HASH)
                }
            }
        }

    /**
     * Decoding requires exactly two parts after splitting on ":", otherwise it returns null. For
     * example, "120:-40" gives 120 to -40. A part that is not an integer makes toInt throw
     * NumberFormatException.
     */
    var callPosition: Pair<Int, Int>?
        get() = prefs.getString(KEY_INCOMING_CALL_POSITION, null)?.split(":")?.takeIf { it.size == 2 }
            ?.let { it[0].toInt() to it[1].toInt() }
        set(value) {
            if (value == null) {
                prefs.edit {
                    remove(KEY_INCOMING_CALL_POSITION)
                }
            } else {
                // For example, 120 to 340 is written as "120:340", the form the getter splits.
                val stringToSave = "${value.first}:${value.second}"
                prefs.edit {
                    putString(KEY_INCOMING_CALL_POSITION, stringToSave)
                }
            }
        }

    companion object {
        private const val KEY_PHONES_HASH = "ru.zalvevel.prefs_storage.PHONES_HASH"
        private const val KEY_INCOMING_CALL_POSITION = "ru.zalvevel.prefs_storage.INCOMING_CALL_POSITION"
        private const val KEY_INCOMING_CALL_ENABLED = "ru.zalvevel.prefs_storage.INCOMING_CALL_ENABLED"
    }
}
