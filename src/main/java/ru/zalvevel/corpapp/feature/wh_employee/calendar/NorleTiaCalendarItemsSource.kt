/*
 * Turns a stream of stored shifts into the list the calendar adapter shows. observeItems maps each
 * DAO emission through buildCalendarItems. That method walks day by day from today to the latest
 * shift date, adds a header at each month start and cuts the days into Monday-first weeks of seven
 * cells. Today is read once, when the source is built, and serves both as the query start and to
 * flag the today cell.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar

import android.content.Context
import io.reactivex.Flowable
import java.time.LocalDate
import ru.zalvevel.corpapp.core.common.util.getMonthName
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaShiftItem
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper

class NorleTiaCalendarItemsSource(
    private val context: Context,
    private val norleTiaDao: NorleTiaDao,
    private val currentDateWrapper: CurrentDateWrapper
) {

    private val currentDate = currentDateWrapper.getToday()

    /**
     * Capitalizes the first letter of the month name and appends the year.
     */
    private fun formatTitle(date: LocalDate): String =
        "${date.getMonthName(context)} ${date.year}".replaceFirstChar { char -> char.uppercase() }

    /**
     * An empty shift list gives an empty result with no header.
     */
    private fun buildCalendarItems(list: List<NorleTiaShiftItem>): List<CalendarItem> {
        val result = mutableListOf<CalendarItem>()

        if (list.isNotEmpty()) {
            val startDate = currentDate
            val endDate = list.maxByOrNull { it.date }!!.date
            var currentWeekMonth = startDate.monthValue - 1
            val currentWeek = mutableListOf<CalendarItem.Row.Item>()
            result += CalendarItem.Header(
                text = formatTitle(date = startDate)
            )
            // Empty cells before the first day so it lands on its weekday
            (1..startDate.dayOfWeek.ordinal).forEach { currentWeek += CalendarItem.Row.Item() }

            var date = startDate
            while (date <= endDate) {
                if (currentWeekMonth != (date.monthValue - 1)) {
                    // Close the unfinished week, start a new month header and keep the weekday offset
                    val offset = 7 - currentWeek.size
                    // Example: a month ending on Wednesday leaves three cells, so offset is 4.
                    // Four blanks close that row, and after the new header 7 - 4 = 3 blanks put
                    // day 1 on Thursday. An empty week gives offset 7, so no row is closed and no
                    // blanks are added.
                    if (offset < 7) {
                        (1..offset).forEach { currentWeek += CalendarItem.Row.Item() }
                        result += CalendarItem.Row(currentWeek.map { it.copy() })
                        currentWeek.clear()
                    }
                    currentWeekMonth = date.monthValue - 1
                    result += CalendarItem.Header(text = formatTitle(date = date))
                    (1..7 - offset).forEach { currentWeek += CalendarItem.Row.Item() }
                }

                // Days without a stored shift still get a dated cell, just with no shift.
                list.firstOrNull { it.date == date }?.let {
                    currentWeek.add(
                        CalendarItem.Row.Item(
                            date = it.date.dayOfMonth,
                            shift = it.shift,
                            isToday = date == currentDate
                        )
                    )
                } ?: currentWeek.add(
                    CalendarItem.Row.Item(
                        date = date.dayOfMonth,
                        isToday = date == currentDate
                    )
                )
                if (currentWeek.size == 7) {
                    // map builds a fresh list, so clearing currentWeek next does not empty the row
                    // just added.
                    result += CalendarItem.Row(currentWeek.map { it.copy() })
                    currentWeek.clear()
                }
                date = date.plusDays(1)
            }
            if (currentWeek.isNotEmpty()) {
                (1..(7 - currentWeek.size)).forEach { currentWeek += CalendarItem.Row.Item() }
                result += CalendarItem.Row(currentWeek)
            }
        }

        return result
    }

    fun observeItems(shiftNumber: Int): Flowable<List<CalendarItem>> =
        norleTiaDao
            .observeShiftsFrom(number = shiftNumber, fromDate = currentDate)
            .map(::buildCalendarItems)
}
