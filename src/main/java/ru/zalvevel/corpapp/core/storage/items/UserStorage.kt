/*
 * Keeps the signed-in user's profile data and feature flags in SharedPreferences, each under its
 * own key with a save/get pair. Most getters return the stored value directly, or null or false
 * when it is absent, but several add rules. The group id treats an empty string as missing, the
 * birthday round-trips through ISO text and the student flag has three states. The shift and 1c
 * availability checks grant access to one fixed user id, and the 1c check also depends on whether
 * a main user id is stored. Construction publishes the object as UserStorage.instance.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences

import androidx.core.content.edit

import java.time.LocalDate

import javax.inject.Singleton

@Singleton
class UserStorage(
    private val prefs: SharedPreferences
) {

    /**
     * Exposes the most recently created instance statically; reading UserStorage.instance before
     * construction throws, because the field is lateinit.
     */
    init {
        Companion.instance = this
    }

    fun saveUserBarcode(userBarcode: String?) {
        prefs.edit {
            if (userBarcode != null) {
                putString(KEY_USER_BARCODE, userBarcode)
            } else {
                remove(KEY_USER_BARCODE)
            }
        }
    }

    fun getUserBarcode(): String? = prefs.getString(KEY_USER_BARCODE, null)

    fun saveUserGroupId(userGroupId: String?) {
        prefs.edit {
            putString(KEY_USER_GROUP_ID, userGroupId)
        }
    }

    /**
     * Empty strings count as absent: after saveUserGroupId(""), this returns null, the same as
     * after saveUserGroupId(null).
     */
    fun getUserGroupId(): String? {
        val userGroupId = prefs.getString(KEY_USER_GROUP_ID, null)
        return if (userGroupId?.isNotEmpty() == true) userGroupId else null
    }

    fun saveBirthday(dateOfBirth: LocalDate?) {
        prefs.edit {
            if (dateOfBirth != null) {
                // LocalDate.toString gives the ISO form that LocalDate.parse in getBirthday reads
                // back; a stored string in any other format would make that parse throw.
                putString(KEY_BIRTHDAY, dateOfBirth.toString())
            } else {
                remove(KEY_BIRTHDAY)
            }
        }
    }

    fun getBirthday(): LocalDate? = prefs.getString(KEY_BIRTHDAY, null)?.let { LocalDate.parse(it) }

    fun saveMainUserId(userId: String?) {
        prefs.edit {
            if (userId != null) {
                putString(KEY_MAIN_USER_ID, userId)
            } else {
                remove(KEY_MAIN_USER_ID)
            }
        }
    }

    fun getMainUserId(): String? = prefs.getString(KEY_MAIN_USER_ID, null)

    /**
     * Becomes true once any main user id is saved; getAuth1cAvailable uses it to switch the 1c
     * flag off.
     */
    fun hasMainUserId(): Boolean = getMainUserId() != null

    fun saveUserId(userId: String?) {
        prefs.edit {
            putString(KEY_USER_ID, userId)
        }
    }

    fun getUserId(): String? = prefs.getString(KEY_USER_ID, null)

    /**
     * Compares with a literal of the same value as PRIVILEGED_USER_ID; a null user id is never
     * privileged.
     */
    fun getIsPrivilegedUser(): Boolean = getUserId() == "86f60f84-3bb9-11e8-80cb-00155d65762b"

    fun saveUserLocked(isLocked: Boolean) {
        prefs.edit {
            putBoolean(KEY_USER_LOCKED, isLocked)
        }
    }

    fun getUserLocked(): Boolean = prefs.getBoolean(KEY_USER_LOCKED, false)

    /**
     * Stores the given JSON text as it is; nothing in this class parses or validates it.
     */
    fun savePasswordsData(json: String?) {
        prefs.edit {
            if (json != null) {
                putString(KEY_PASSWORDS_DATA, json)
            } else {
                remove(KEY_PASSWORDS_DATA)
            }
        }
    }

    fun getPasswordsData(): String? = prefs.getString(KEY_PASSWORDS_DATA, null)

    fun savePhone(phone: String?) {
        prefs.edit {
            putString(KEY_PHONE, phone)
        }
    }

    fun getPhone(): String? = prefs.getString(KEY_PHONE, null)

    /**
     * The flag is kept as the text "true" or "false" so that null can mean unknown: saving null
     * removes the key, and getStudent then returns null.
     */
    fun saveStudent(isStudent: Boolean?) {
        prefs.edit {
            if (isStudent != null) {
                putString(KEY_STUDENT, isStudent.toString())
            } else {
                remove(KEY_STUDENT)
            }
        }
    }

    /**
     * String.toBoolean is true only for "true", ignoring case, so any other stored text reads as
     * false.
     */
    fun getStudent(): Boolean? = prefs.getString(KEY_STUDENT, null)?.toBoolean()

    fun saveItWorker(isItWorker: Boolean) {
        prefs.edit {
            putBoolean(KEY_IT_WORKER, isItWorker)
        }
    }

    fun getItWorker(): Boolean = prefs.getBoolean(KEY_IT_WORKER, false)

    fun saveWarehouseWorker(isWorker: Boolean) {
        prefs.edit {
            putBoolean(KEY_WAREHOUSE_WORKER, isWorker)
        }
    }

    fun getWarehouseWorker(): Boolean = prefs.getBoolean(KEY_WAREHOUSE_WORKER, false)

    fun saveFakeUserAvailable(isAvailable: Boolean) {
        prefs.edit {
            putBoolean(KEY_FAKE_USER_AVAILABLE, isAvailable)
        }
    }

    fun getFakeUserAvailable(): Boolean = prefs.getBoolean(KEY_FAKE_USER_AVAILABLE, false)

    /**
     * Writes the ADDITION_SHIFTS key, which getBrileVelAvailable reads.
     */
    fun saveBrileVelAvailable(isAvailable: Boolean) {
        prefs.edit {
            putBoolean(KEY_ADDITION_SHIFTS_AVAILABLE, isAvailable)
        }
    }

    /**
     * Writes its own key, separate from the shifts flag above.
     */
    fun saveAddWorksAvailable(isAvailable: Boolean) {
        prefs.edit {
            putBoolean(KEY_ADDITION_WORKS_AVAILABLE, isAvailable)
        }
    }

    /**
     * The privileged user gets true even when the stored flag is false or missing.
     */
    fun getBrileVelAvailable(): Boolean =
        getIsPrivilegedUser() || prefs.getBoolean(KEY_ADDITION_SHIFTS_AVAILABLE, false)

    fun saveAuth1cAvailable(isAvailable: Boolean) {
        prefs.edit {
            putBoolean(KEY_AUTH_1C_AVAILABLE, isAvailable)
        }
    }

    fun saveComplaintBookAvailable(isAvailable: Boolean) {
        prefs.edit {
            putBoolean(KEY_COMPLAINT_BOOK_AVAILABLE, isAvailable)
        }
    }

    fun save2faAvailable(isAvailable: Boolean) {
        prefs.edit {
            putBoolean(KEY_2FA_AVAILABLE, isAvailable)
        }
    }

    /**
     * && binds tighter than ||, so the result is true for the privileged user, or when no main
     * user id is stored and the flag is set. For example, a non-privileged user with a main user
     * id saved gets false even after saveAuth1cAvailable(true).
     */
    fun getAuth1cAvailable(): Boolean {
        return getIsPrivilegedUser() || !hasMainUserId() &&
                prefs.getBoolean(KEY_AUTH_1C_AVAILABLE, false)
    }

    fun saveRestaurantAvailable(isAvailable: Boolean) {
        prefs.edit {
            putBoolean(KEY_RESTAURANT_AVAILABLE, isAvailable)
        }
    }

    fun getRestaurantAvailable(): Boolean {
        return prefs.getBoolean(KEY_RESTAURANT_AVAILABLE, false)
    }

    fun saveSzAvailable(isAvailable: Boolean) {
        prefs.edit {
            putBoolean(KEY_SZ_AVAILABLE, isAvailable)
        }
    }

    fun getSzAvailable(): Boolean {
        return prefs.getBoolean(KEY_SZ_AVAILABLE, false)
    }

    fun saveFakeUserSetupAt(instant: Long) {
        prefs.edit {
            putLong(KEY_FAKE_USER_SETUP_AT, instant)
        }
    }

    /**
     * Returns 0 when nothing was saved, so callers cannot tell an unset time from a saved 0.
     */
    fun getFakeUserSetupAt(): Long {
        return prefs.getLong(KEY_FAKE_USER_SETUP_AT, 0L)
    }

    fun saveTimeSzAvailable(isAvailable: Boolean) {
        prefs.edit {
            putBoolean(KEY_TIME_SZ_AVAILABLE, isAvailable)
        }
    }

    fun getTimeSzAvailable(): Boolean {
        return prefs.getBoolean(KEY_TIME_SZ_AVAILABLE, false)
    }

    companion object {
        const val PRIVILEGED_USER_ID = "86f60f84-3bb9-11e8-80cb-00155d65762b"

        private const val KEY_USER_BARCODE = "ru.zalvevel.prefs_storage.USER_BARCODE"
        private const val KEY_USER_GROUP_ID = "ru.zalvevel.prefs_storage.USER_GROUP_ID"
        private const val KEY_USER_ID = "ru.zalvevel.prefs_storage.USER_ID"
        private const val KEY_USER_LOCKED = "ru.zalvevel.prefs_storage.USER_LOCKED"
        private const val KEY_FAKE_USER_AVAILABLE = "ru.zalvevel.prefs_storage.FAKE_USER_AVAILABLE"
        private const val KEY_FAKE_USER_SETUP_AT = "ru.zalvevel.prefs_storage.FAKE_USER_SETUP_AT"
        private const val KEY_MAIN_USER_ID = "ru.zalvevel.prefs_storage.MAIN_USER_ID"
        private const val KEY_BIRTHDAY = "ru.zalvevel.prefs_storage.BIRTHDAY"
        private const val KEY_PHONE = "ru.zalvevel.prefs_storage.PHONE"
        private const val KEY_PASSWORDS_DATA = "ru.zalvevel.prefs_storage.PASSWORDS_DATA"
        private const val KEY_STUDENT = "ru.zalvevel.prefs_storage.STUDENT"
        private const val KEY_WAREHOUSE_WORKER = "ru.zalvevel.prefs_storage.WAREHOUSE_WORKER"
        /**
         * The key text says ADDITION_SHIFTS while the accessors are named BrileVel; the stored
         * text must stay unchanged for saved values to remain readable.
         */
        private const val KEY_ADDITION_SHIFTS_AVAILABLE = "ru.zalvevel.prefs_storage.ADDITION_SHIFTS_AVAILABLE"
        /**
         * Unlike the other keys in this class, this text repeats the KEY_ prefix; it must be kept
         * as it is to read values already saved.
         */
        private const val KEY_ADDITION_WORKS_AVAILABLE = "ru.zalvevel.prefs_storage.KEY_ADDITION_WORKS_AVAILABLE"
        private const val KEY_IT_WORKER = "ru.zalvevel.prefs_storage.IT_WORKER"
        private const val KEY_AUTH_1C_AVAILABLE = "ru.zalvevel.prefs_storage.AUTH_1C_AVAILABLE"
        private const val KEY_COMPLAINT_BOOK_AVAILABLE = "ru.zalvevel.prefs_storage.COMPLAINT_BOOK_AVAILABLE"
        private const val KEY_2FA_AVAILABLE = "ru.zalvevel.prefs_storage.2FA_AVAILABLE"
        private const val KEY_RESTAURANT_AVAILABLE = "ru.zalvevel.prefs_storage.RESTAURANT_AVAILABLE"
        private const val KEY_SZ_AVAILABLE = "ru.zalvevel.prefs_storage.SZ_AVAILABLE"
        private const val KEY_TIME_SZ_AVAILABLE = "ru.zalvevel.prefs_storage.TIME_SZ_AVAILABLE"
        lateinit var instance: UserStorage
    }
}
