/*
 * Works out how many days the event calendar covers. It combines a stored count of previous days
 * with a last-event date string from TransportStorage. getCalendarDaysCount parses that date,
 * counts days from today inclusively, takes the larger of that count and Constants.maxValue, and
 * adds the previous-days count.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Singleton
import kotlin.math.max
import ru.zalvevel.corpapp.core.common.Constants

@Singleton
class EventsStorage(
    private val prefs: SharedPreferences,
    private val transportStorage: TransportStorage
) {

    fun getCalendarPrevDays(): Int {
        return prefs.getInt(KEY_EVENTS_CALENDAR_PREV_DAYS, 2)
    }

    fun getCalendarDaysCount(): Int {
        val urls = arrayListOf<String>()
        val feedUrl = transportStorage.getTransportCalendarSizeSetting()

        if (feedUrl != null) {
            urls += feedUrl
        }

        // The list holds at most one string. With none, Constants.maxValue is returned as is,
        // without adding the previous days. A string that is not an ISO date makes LocalDate.parse
        // throw.
        val lastEventDay = urls
            .takeIf { it.isNotEmpty() }
            ?.max()
            ?.let { LocalDate.parse(it) }
            ?: return Constants.maxValue
        // The count includes both ends: a last day 5 days ahead gives 6, today gives 1, and a past
        // date gives 0 or less.
        val daysBetween: Long = ChronoUnit.DAYS.between(
            LocalDate.now(),
            lastEventDay
        ) + 1
        // For example, daysBetween 6 with 2 previous days yields max(Constants.maxValue, 6) plus
        // 2.
        return max(Constants.maxValue.toLong(), daysBetween)
            .plus(getCalendarPrevDays()).toInt()
    }

    /**
     * A negative value removes the key, so the getter falls back to its default of 2.
     */
    fun setCalendarPrevDays(days: Int) {
        prefs.edit {
            if (days >= 0) {
                putInt(KEY_EVENTS_CALENDAR_PREV_DAYS, days)
            } else {
                remove(KEY_EVENTS_CALENDAR_PREV_DAYS)
            }
        }
    }

    companion object {
        private const val KEY_EVENTS_CALENDAR_PREV_DAYS =
            "ru.zalvevel.prefs_storage.EVENTS_CALENDAR_PREV_DAYS"
    }
}
