/*
 * Thin wrappers over prefs for app-level values: a first-start flag, hidden records, a time
 * offset, idle deauth days, phone change data, a last-success timestamp and a notification id
 * counter. Each getter carries its own default for an unset key.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton
import ru.zalvevel.corpapp.core.model.profile.ChangePhoneData

@Suppress("unused")
@Singleton
class CommonStorage(
    private val prefs: SharedPreferences
) {
    /**
     * Reads true until a value has been stored.
     */
    fun isAppFirstStarted(): Boolean =
        prefs.getBoolean(APP_FIRST_STARTED, true)

    fun setAppFirstStarted(value: Boolean) = prefs.edit { putBoolean(APP_FIRST_STARTED, value) }


    fun setHiddenRecords(value: Set<String>) {
        prefs.edit { putStringSet(HIDDEN_RECORDS, value) }
    }

    /**
     * 0 when no offset has been stored.
     */
    fun getTimeOffset(): Long = prefs.getLong(TIME_OFFSET, 0)

    fun setTimeOffset(value: Long) = prefs.edit { putLong(TIME_OFFSET, value) }

    /**
     * 20 when nothing has been stored.
     */
    fun getIdleDeauthDays(): Int = prefs.getInt(IDLE_DEAUTH_DAYS, 20)

    fun setIdleDeauthDays(value: Int) = prefs.edit { putInt(IDLE_DEAUTH_DAYS, value) }

    // Stored as "field|field|number" joined with '|'.
    fun getChangePhoneData(): ChangePhoneData? =
        prefs.getString(CHANGE_PHONE_DATA, null)?.let {
            // For example, "111|222|1700" gives ChangePhoneData("111","222",1700). Fewer than
            // three parts throws IndexOutOfBoundsException, and a non-numeric third part throws
            // NumberFormatException.
            with(it.split("|")) {
                ChangePhoneData(this[0], this[1], this[2].toLong())
            }
        }

    /**
     * The elvis branch runs only for null, because the let block returns Unit, which is never
     * null.
     */
    fun setChangePhoneData(value: ChangePhoneData?) {
        value
            ?.let {
                prefs.edit {
                    putString(
                        CHANGE_PHONE_DATA,
                        arrayOf(value.oldPhone, value.newPhone, value.time.toString()).joinToString("|")
                    )
                }
            }
            ?: prefs.edit {
                remove(CHANGE_PHONE_DATA)
            }
    }

    /**
     * 0 means no request has been recorded.
     */
    fun getLastSuccessRequest(): Long = prefs.getLong(LAST_SUCCESS_REQUEST, 0)

    fun setLastSuccessRequest(value: Long) = prefs.edit {  putLong(LAST_SUCCESS_REQUEST, value) }

    /**
     * Reads the counter (default 1), adds one, stores the result and returns it, so the first call
     * returns 2 and the next returns 3. Int.MAX_VALUE wraps to Int.MIN_VALUE.
     */
    fun nextNotificationId(): Int = prefs.getInt(NEXT_NOTIFICATION_ID, 1).inc()
        .also { id -> prefs.edit { putInt(NEXT_NOTIFICATION_ID, id) } }


    companion object {
        private const val APP_FIRST_STARTED = "ru.zalvevel.prefs_storage.APP_FIRST_STARTED"
        private const val HIDDEN_RECORDS = "ru.zalvevel.prefs_storage.HIDDEN_RECORDS"
        private const val TIME_OFFSET = "ru.zalvevel.prefs_storage.TIME_OFFSET"
        private const val IDLE_DEAUTH_DAYS = "ru.zalvevel.prefs_storage.IDLE_DEAUTH_DAYS"
        private const val CHANGE_PHONE_DATA = "ru.zalvevel.prefs_storage.CHANGE_PHONE_DATA"
        private const val LAST_SUCCESS_REQUEST = "ru.zalvevel.prefs_storage.LAST_SUCCESS_REQUEST"
        private const val NEXT_NOTIFICATION_ID = "ru.zalvevel.prefs_storage.NEXT_NOTIFICATION_ID"
    }
}
