/*
 * Keeps transport settings in SharedPreferences: bus location timing values, day and night in/out
 * time sets, a delivery zone, a Gson-serialized compensation template, a calendar size setting and
 * two feature flags. Each getter falls back to a built-in default, or to null, when its key is
 * absent. Several setters turn a negative number, an empty set or null into key removal, so the
 * default applies again. getCalendarSizeDays combines the stored calendar setting with today's
 * date from CurrentDateWrapper to derive a day count.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import javax.inject.Singleton

import ru.zalvevel.corpapp.core.model.transport.CompensationTemplate
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper

/**
 * Holds the preferences, Gson for the template JSON and CurrentDateWrapper as the source of
 * today's date. userStorage is read only in getCalendarSizeDays.
 */
@Singleton
class TransportStorage(
    private val prefs: SharedPreferences,
    private val userStorage: UserStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val gson: Gson
) {
    /**
     * A negative gap removes the key instead of being stored, so
     * saveBussesLocationsObservingGap(-1) makes the getter return the 1800 default, while 0 is
     * saved as a real value.
     */
    fun saveBussesLocationsObservingGap(gap: Long) {
        prefs.edit {
            if (gap >= 0) {
                putLong(KEY_BUSSES_LOCATIONS_OBSERVING_GAP, gap)
            } else {
                remove(KEY_BUSSES_LOCATIONS_OBSERVING_GAP)
            }
        }
    }

    fun getBussesLocationsObservingGap(): Long = prefs.getLong(
        KEY_BUSSES_LOCATIONS_OBSERVING_GAP,
        DEFAULT_BUSSES_LOCATIONS_OBSERVING_GAP
    )

    fun saveBussesLocationsPrecisionGap(gap: Long) {
        prefs.edit {
            if (gap >= 0) {
                putLong(KEY_BUSSES_LOCATIONS_PRECISION_GAP, gap)
            } else {
                remove(KEY_BUSSES_LOCATIONS_PRECISION_GAP)
            }
        }
    }

    fun getBussesLocationsPrecisionGap(): Long = prefs.getLong(
        KEY_BUSSES_LOCATIONS_PRECISION_GAP,
        DEFAULT_BUSSES_LOCATIONS_PRECISION_GAP
    )

    /**
     * The same rule as for the gaps applies: an interval of -5 clears the key and the getter
     * reports 60, while 0 is saved as 0.
     */
    fun saveBussesLocationsUpdateInterval(interval: Long) {
        prefs.edit {
            if (interval >= 0) {
                putLong(KEY_BUSSES_LOCATIONS_UPDATE_INTERVAL, interval)
            } else {
                remove(KEY_BUSSES_LOCATIONS_UPDATE_INTERVAL)
            }
        }
    }

    fun getBussesLocationsUpdateInterval(): Long =
        prefs.getLong(
            KEY_BUSSES_LOCATIONS_UPDATE_INTERVAL,
            DEFAULT_BUSSES_LOCATIONS_UPDATE_INTERVAL
        )

    /**
     * takeIf turns an empty set into null, and putStringSet with null deletes the key, so saving
     * emptySet() makes getDayInTimes return the default {"9:00"} again.
     */
    fun saveDayInTimes(dayInTimes: Set<String>) {
        prefs.edit {
            putStringSet(
                KEY_DAY_IN_TIMES,
                dayInTimes.takeIf { it.isNotEmpty() }
            )
        }
    }

    fun getDayInTimes(): Set<String> =
        prefs.getStringSet(KEY_DAY_IN_TIMES, null) ?: setOf("9:00")

    fun saveDayOutTimes(dayOutTimes: Set<String>) {
        prefs.edit {
            putStringSet(
                KEY_DAY_OUT_TIMES,
                dayOutTimes.takeIf { it.isNotEmpty() }
            )
        }
    }

    /**
     * These are the default out times when nothing is stored; a saved set replaces all four and is
     * not merged with them.
     */
    fun getDayOutTimes(): Set<String> =
        prefs.getStringSet(KEY_DAY_OUT_TIMES, null) ?: setOf(
            "18:30", "18:45", "21:30", "21:45"
        )

    fun saveDeliveryZone(zone: String?) {
        prefs.edit {
            if (zone != null) {
                putString(KEY_DELIVERY_ZONE, zone)
            } else {
                remove(KEY_DELIVERY_ZONE)
            }
        }
    }

    fun getDeliveryZone(): String? = prefs.getString(KEY_DELIVERY_ZONE, null)

    fun saveNightInTimes(nightInTimes: Set<String>) {
        prefs.edit {
            putStringSet(
                KEY_NIGHT_IN_TIMES,
                nightInTimes.takeIf { it.isNotEmpty() }
            )
        }
    }

    fun getNightInTimes(): Set<String> =
        prefs.getStringSet(KEY_NIGHT_IN_TIMES, null) ?: setOf("21:00")

    fun saveNightOutTimes(nightOutTimes: Set<String>) {
        prefs.edit {
            putStringSet(
                KEY_NIGHT_OUT_TIMES,
                nightOutTimes.takeIf { it.isNotEmpty() }
            )
        }
    }

    fun getNightOutTimes(): Set<String> =
        prefs.getStringSet(KEY_NIGHT_OUT_TIMES, null) ?: setOf("9:30", "9:45")

    /**
     * Deserializes the stored JSON with Gson. An absent key gives null, but a stored string that
     * is not valid JSON for the type makes fromJson throw instead of returning null.
     */
    fun getCompensationTemplate(): CompensationTemplate? =
        prefs.getString(KEY_COMPENSATION_TEMPLATE, null)?.let {
            gson.fromJson(it, CompensationTemplate::class.java)
        }

    fun saveCompensationTemplate(template: CompensationTemplate?) {
        // The template is serialized before the editor opens, so a null template reaches the else
        // branch and removes the key.
        val templateString = template?.let { gson.toJson(it) }
        prefs.edit {
            if (templateString != null) {
                putString(KEY_COMPENSATION_TEMPLATE, templateString)
            } else {
                remove(KEY_COMPENSATION_TEMPLATE)
            }
        }
    }

    /**
     * A null setting removes the key through putString(null), which makes getCalendarSizeDays fall
     * back to DEFAULT_CALENDAR_SIZE_DAYS.
     */
    fun saveTransportCalendarSizeSetting(transportCalendarSizeSetting: String?) {
         prefs.edit {
          putString(KEY_TRANSPORT_CALENDAR_SIZE_SETTING, transportCalendarSizeSetting)
        }
    }

    fun getTransportCalendarSizeSetting(): String? =
        prefs.getString(KEY_TRANSPORT_CALENDAR_SIZE_SETTING, null)

    // Размер календаря: дней до даты из настройки плюс один, но не меньше минимального.
    // Признак студента читается, но на результат не влияет.
    fun getCalendarSizeDays(): Int {
        userStorage.getStudent() == true
        return getTransportCalendarSizeSetting()
            ?.let {
                // The setting must be an ISO yyyy-MM-dd date; any other text makes LocalDate.parse
                // throw, and the exception reaches the caller.
                val date = LocalDate.parse(it)
                // Worked example: a date 20 days after today gives 20 + 1 = 21. A date 5 days
                // ahead gives 6, and a past date gives zero or less; both are raised to the
                // minimum of 14.
                maxOf(
                    MINIMAL_CALENDAR_SIZE_DAYS.toLong(),
                    ChronoUnit.DAYS.between(currentDateWrapper.getToday(), date) + 1
                ).toInt()
            } ?: DEFAULT_CALENDAR_SIZE_DAYS
    }

    fun saveIsCorrectionAvailable(isAvailable: Boolean) {
        prefs.edit {
            putBoolean(KEY_TRANSPORT_CORRECTION_AVAILABLE, isAvailable)
        }
    }

    /**
     * Defaults to false until a value is saved, so a missing key and a saved false read the same.
     */
    fun getIsCorrectionAvailable(): Boolean =
        prefs.getBoolean(KEY_TRANSPORT_CORRECTION_AVAILABLE, false)

    fun saveIsSupportPhonesHidden(isHidden: Boolean) {
        prefs.edit {
            putBoolean(KEY_TRANSPORT_SUPPORT_PHONES_HIDDEN, isHidden)
        }
    }

    fun getIsSupportPhonesHidden(): Boolean =
        prefs.getBoolean(KEY_TRANSPORT_SUPPORT_PHONES_HIDDEN, false)

    companion object {
        private const val KEY_BUSSES_LOCATIONS_OBSERVING_GAP =
            "ru.zalvevel.prefs_storage.transport.BUSSES_LOCATIONS_OBSERVING_GAP"
        private const val KEY_BUSSES_LOCATIONS_PRECISION_GAP =
            "ru.zalvevel.prefs_storage.transport.BUSSES_LOCATIONS_PRECISION_GAP"
        private const val KEY_BUSSES_LOCATIONS_UPDATE_INTERVAL =
            "ru.zalvevel.prefs_storage.transport.BUSSES_LOCATIONS_UPDATE_INTERVAL"

        private const val KEY_DAY_IN_TIMES = "ru.zalvevel.prefs_storage.transport.DAY_IN_TIMES"
        private const val KEY_DAY_OUT_TIMES = "ru.zalvevel.prefs_storage.transport.DAY_OUT_TIMES"
        private const val KEY_DELIVERY_ZONE = "ru.zalvevel.prefs_storage.transport.DELIVERY_ZONE"
        private const val KEY_NIGHT_IN_TIMES = "ru.zalvevel.prefs_storage.transport.NIGHT_IN_TIMES"
        private const val KEY_NIGHT_OUT_TIMES = "ru.zalvevel.prefs_storage.transport.NIGHT_OUT_TIMES"
        private const val KEY_COMPENSATION_TEMPLATE =
            "ru.zalvevel.prefs_storage.transport.COMPENSATION_TEMPLATE"
        private const val KEY_TRANSPORT_CALENDAR_SIZE_SETTING =
            "ru.zalvevel.prefs_storage.transport.TRANSPORT_CALENDAR_SIZE_SETTING"
        private const val KEY_TRANSPORT_CORRECTION_AVAILABLE =
            "ru.zalvevel.prefs_storage.transport.TRANSPORT_CORRECTION_AVAILABLE"
        private const val KEY_TRANSPORT_SUPPORT_PHONES_HIDDEN =
            "ru.zalvevel.prefs_storage.transport.TRANSPORT_SUPPORT_PHONES_HIDDEN"

        // Only this gap default and the two calendar sizes are visible outside the class; the
        // precision gap and update interval defaults are private.
        const val DEFAULT_BUSSES_LOCATIONS_OBSERVING_GAP: Long = 1800L

        private const val DEFAULT_BUSSES_LOCATIONS_PRECISION_GAP: Long = 600L

        private const val DEFAULT_BUSSES_LOCATIONS_UPDATE_INTERVAL: Long = 60L

        // Both values are 14, so the computed size is never below the size used when no setting is
        // stored.
        const val DEFAULT_CALENDAR_SIZE_DAYS = 14
        const val MINIMAL_CALENDAR_SIZE_DAYS = 14
    }
}
