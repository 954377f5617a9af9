/*
 * Builds a 14-day calendar starting today for booking additional shifts. It loads the records in
 * that range and, if a shift number is stored, the employee's main shifts. It then marks each day
 * with its records, its main-shift kind and whether a booking is still possible before the cutoff.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records

import kotlinx.coroutines.flow.first
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaShiftItem
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.BrileVelStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.feature.CalendarItem

class CalendarItemsSource(
    private val recordsDao: BrileVelDao,
    private val mainShiftsDao: NorleTiaDao,
    private val norleTiaStorage: NorleTiaStorage,
    private val brileVelStorage: BrileVelStorage,
    private val currentDateWrapper: CurrentDateWrapper
) {
    /**
     * Read once at construction, so this instance does not see later changes to the stored value.
     */
    private val cutoffHours: Int = brileVelStorage.getBoundHours()

    suspend fun get(): List<CalendarItem> {
        val today = currentDateWrapper.getToday()
        val start = today
        val end = today.plusDays(13)
        // Takes only the first emission of the flow as a one-off snapshot.
        val records = recordsDao.observeRecordsBetween(start, end).first()
        val shiftNumber = norleTiaStorage.employeeShiftNumber
        // With no stored shift number, no main shifts are loaded and every day counts as having
        // none.
        val shifts = if (shiftNumber != null) {
            mainShiftsDao.loadShiftsFrom(shiftNumber, start)
        } else {
            null
        }

        return buildItems(
            records = records,
            shiftItems = shifts,
        )
    }

    private fun buildItems(
        records: List<BrileVelRecord>,
        shiftItems: List<NorleTiaShiftItem>?,
    ): List<CalendarItem> {
        val now = currentDateWrapper.getNowDateTime()
        var date = now.toLocalDate()
        val items = mutableListOf<CalendarItem>()

        // The range 0..13 is inclusive and gives 14 days, matching today through today plus 13
        // used for the query.
        for (i in 0..13) {
            val recordsInDate = records.filter { it.date == date }
            // Example: if the day shift started at 08:00 and cutoffHours were 12, tomorrow's day
            // shift stays bookable only while now is before 20:00 today. A day without records is
            // available if either shift kind passes both its checks.
            val employeeShift = shiftItems?.firstOrNull { it.date == date }?.shift
            // A day with records stays available; otherwise a shift not already worked
            // must still be bookable before the cutoff
            val isCanCreateRecord = if (recordsInDate.isEmpty()) {
                (
                    employeeShift != NorleTiaShift.DAY &&
                        now.isBefore(date.atTime(AdditionShiftType.DAY.startTime).minusHours(cutoffHours.toLong()))
                    ) || (
                    employeeShift != NorleTiaShift.NIGHT &&
                        now.isBefore(date.atTime(AdditionShiftType.NIGHT.startTime).minusHours(cutoffHours.toLong()))
                    )
            } else {
                true
            }
            items += CalendarItem(
                date = date,
                hasRecords = recordsInDate.isNotEmpty(),
                isAvailable = isCanCreateRecord,
                hasDayShift = shiftItems?.firstOrNull { it.date == date }?.shift == NorleTiaShift.DAY,
                hasNightShift = shiftItems?.firstOrNull { it.date == date }?.shift == NorleTiaShift.NIGHT
            )
            date = date.plusDays(1)
        }

        // The loop always adds 14 items, so first() and last() cannot fail on an empty list.
        items.first().isFirst = true
        items.last().isLast = true

        // Returns a read-only copy, so callers cannot change the internal list.
        return items.toList()
    }
}
