/*
 * Keeps one employee's flags and values in SharedPreferences. The available and test-mode flags
 * are also mirrored in BehaviorSubjects, so observers get the current value when they subscribe
 * and each later change. Both subjects are seeded from prefs at construction. Their setters write
 * prefs first and then emit. The other values are read straight from prefs on every access.
 * reset() pushes the defaults to the subjects only and leaves the stored values as they are.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Singleton
class NorleTiaStorage(private val prefs: SharedPreferences) {
    /**
     * A missing key seeds false for available and true for test mode, and reset() restores these
     * same defaults.
     */
    private val availableSubject = BehaviorSubject.createDefault(prefs.getBoolean(KEY_WH_EMPLOYEE_AVAILABLE, false))
    private val testModeSubject = BehaviorSubject.createDefault(prefs.getBoolean(KEY_WH_EMPLOYEE_TEST_MODE, true))

    /**
     * LATEST means a slow subscriber skips intermediate values and receives only the most recent
     * one.
     */
    fun observeAvailable(): Flowable<Boolean> = availableSubject.toFlowable(BackpressureStrategy.LATEST)

    fun setAvailable(available: Boolean) {
        prefs.edit {
            putBoolean(KEY_WH_EMPLOYEE_AVAILABLE, available)
        }

        // edit applies the change to the in-memory prefs at once, so a subscriber that reads prefs
        // on this emission already sees the new value.
        availableSubject.onNext(available)
    }

    val calendarHash: String?
        get() = prefs.getString(KEY_WH_CALENDAR_HASH, null)

    /**
     * A null hash removes the key, so calendarHash then reads as null rather than as a stored
     * string.
     */
    fun setCalendarHash(hash: String?) {
        prefs.edit {
            if (hash != null) {
                putString(KEY_WH_CALENDAR_HASH, hash)
            } else {
                remove(KEY_WH_CALENDAR_HASH)
            }
        }
    }

    val isLeader: Boolean
        get() = prefs.getBoolean(KEY_WH_EMPLOYEE_LEADER, false)

    fun setLeader(leader: Boolean) {
        prefs.edit {
            putBoolean(KEY_WH_EMPLOYEE_LEADER, leader)
        }
    }

    fun observeTestMode(): Flowable<Boolean> = testModeSubject.toFlowable(BackpressureStrategy.LATEST)

    fun setTestMode(testMode: Boolean) {
        prefs.edit {
            putBoolean(KEY_WH_EMPLOYEE_TEST_MODE, testMode)
        }

        testModeSubject.onNext(testMode)
    }

    /**
     * Zero, negative or missing values read as null: a stored 3 gives 3, while a stored 0 gives
     * null. This also covers a 0 written through the setter.
     */
    val employeeShiftNumber: Int?
        get() = prefs.getInt(KEY_WH_EMPLOYEE_SHIFT_NUMBER, 0).takeIf { it > 0 }

    fun setEmployeeShiftNumber(shiftNumber: Int?) {
        prefs.edit {
            if (shiftNumber != null) {
                putInt(KEY_WH_EMPLOYEE_SHIFT_NUMBER, shiftNumber)
            } else {
                remove(KEY_WH_EMPLOYEE_SHIFT_NUMBER)
            }
        }
    }

    /**
     * Only the observable streams change here, so getters and later seeding from prefs still see
     * the last written values.
     */
    fun reset() {
        availableSubject.onNext(false)
        testModeSubject.onNext(true)
    }

    companion object {
        private const val KEY_WH_EMPLOYEE_AVAILABLE = "ru.zalvevel.prefs_storage.WH_EMPLOYEE_AVAILABLE"
        private const val KEY_WH_EMPLOYEE_LEADER = "ru.zalvevel.prefs_storage.KEY_WH_EMPLOYEE_LEADER"
        private const val KEY_WH_EMPLOYEE_TEST_MODE = "ru.zalvevel.prefs_storage.WH_EMPLOYEE_TEST_MODE"
        private const val KEY_WH_CALENDAR_HASH = "ru.zalvevel.prefs_storage.WH_CALENDAR_HASH"
        private const val KEY_WH_EMPLOYEE_SHIFT_NUMBER = "ru.zalvevel.prefs_storage.WH_EMPLOYEE_SHIFT_NUMBER"
    }
}
