/*
 * Keeps contact-related values in SharedPreferences and mirrors the contacts-available flag into a
 * BehaviorSubject, which callers observe as a Flowable. The subject is seeded from the stored flag
 * when the object is built. setContactsAvailable writes the preference and then emits, while
 * resetContactsAvailable emits false without writing anything. The two nullable timestamps use 0
 * to mean absent.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Singleton
class EmployeesStorage(
    private val prefs: SharedPreferences
) {
    /**
     * This is read once at construction, so the subject reflects the key only through this class's
     * own setter.
     */
    private val subject = BehaviorSubject.createDefault(
        prefs.getBoolean(KEY_CONTACTS_AVAILABLE, false)
    )

    /**
     * LATEST backpressure means a slow subscriber gets only the most recent flag, not every
     * change.
     */
    fun observeContactsAvailable(): Flowable<Boolean> =
        subject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * This emits false to observers only. The stored flag keeps its old value, so a new instance
     * would start from that value again.
     */
    fun resetContactsAvailable() = subject.onNext(false)
    
    var contactsLastUpdated: Long
        get() = prefs.getLong(KEY_CONTACTS_LAST_UPDATED, 0)
        set(value) {
            prefs.edit {
                putLong(KEY_CONTACTS_LAST_UPDATED, value)
            }
        }

    fun setContactsAvailable(enabled: Boolean) {
        prefs.edit {
            putBoolean(KEY_CONTACTS_AVAILABLE, enabled)
        }
        subject.onNext(enabled)
    }

    /**
     * 0 stands for null in both directions: storing null writes 0, and a stored 0 reads back as
     * null. A real value of 0 therefore cannot be kept.
     */
    var contactsUpdateSuppressed: Long?
        get() = prefs.getLong(KEY_CONTACTS_UPDATE_SUPPRESSED, 0).takeIf { it != 0L }
        set(value) {
            prefs.edit {
                putLong(KEY_CONTACTS_UPDATE_SUPPRESSED, value ?: 0)
            }
        }
    /**
     * This uses the same 0-as-null encoding as contactsUpdateSuppressed.
     */
    var contactsFiredLastChecked: Long?
        get() = prefs.getLong(KEY_CONTACTS_FIRED_LAST_CHECKED, 0).takeIf { it != 0L }
        set(value) {
            prefs.edit {
                putLong(KEY_CONTACTS_FIRED_LAST_CHECKED, value ?: 0)
            }
        }

    companion object {
        private const val KEY_CONTACTS_LAST_UPDATED = "ru.zalvevel.prefs_storage.KEY_CONTACTS_LAST_UPDATED"
        private const val KEY_CONTACTS_UPDATE_SUPPRESSED =
            "ru.zalvevel.prefs_storage.KEY_CONTACTS_UPDATE_SUPPRESSED"
        private const val KEY_CONTACTS_FIRED_LAST_CHECKED =
            "ru.zalvevel.prefs_storage.CONTACTS_FIRED_LAST_CHECKED"
        private const val KEY_CONTACTS_AVAILABLE = "ru.zalvevel.prefs_storage.CONTACTS_AVAILABLE"
    }
}
