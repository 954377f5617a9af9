/*
 * Builds a fourteen-day calendar starting today in the Asia/Yekaterinburg zone, producing a new
 * item list each time the healthy food DAO emits records for that range. For each emission it
 * blocks to read the additional shifts for the same range and, if a shift number is stored, the
 * employee's profession shifts. It then marks each day for records, menu availability and day or
 * night shifts. The first and last items are flagged as the edges of the range.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records

import io.reactivex.Flowable
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaShiftItem
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.feature.CalendarItem
import ru.zalvevel.slp.util.toLocalDateTime

class CalendarItemsSource(
    private val healthyFoodDao: HealthyFoodDao,
    private val norleTiaDao: NorleTiaDao,
    private val addShiftsDao: BrileVelDao,
    private val norleTiaStorage: NorleTiaStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val menuUpdater: HealthyFoodMenuUpdater
) {
    fun getCalendarItems(): Flowable<List<CalendarItem>> {
        // Today is read once per call, so the window stays fixed for the life of the returned
        // Flowable.
        val firstDate = toLocalDateTime(
            currentDateWrapper.getCurrentMillis(), ZoneId.of("Asia/Yekaterinburg")
        ).toLocalDate()
        // Adding 13 days gives an inclusive 14-day range, for example the 1st to the 14th, which
        // matches repeat(14) below.
        val secondDate = firstDate.plusDays(13)

        return healthyFoodDao.observeBetween(firstDate, secondDate)
            .map { records ->
                runBlocking {
                    val additionalShifts: List<BrileVelRecord> =
                        addShiftsDao.getRecordsBetween(firstDate, secondDate)
                    mapRecordsAndShiftsToItems(
                        records = records,
                        shifts = additionalShifts,
                        firstDate = firstDate
                    )
                }
            }
    }

    /**
     * Maps records to CalendarItems.
     *
     * @param records List of records from healthy food repository.
     * @param shifts List of shifts from shifts repository.
     * @param firstDate First date of the interval to show in calendar.
     *
     * @return List of CalendarItems.
     */
    private fun mapRecordsAndShiftsToItems(
        records: List<HealthyFoodRecord>,
        shifts: List<BrileVelRecord>,
        firstDate: LocalDate
    ): List<CalendarItem> {
        val items = mutableListOf<CalendarItem>()

        var currentDate = firstDate

        // This is null when no shift number is stored; then only additional shifts can set the
        // shift flags.
        val profShifts: List<NorleTiaShiftItem>? =
            norleTiaStorage.employeeShiftNumber?.let {
                runBlocking { norleTiaDao.loadShiftsFrom(it, firstDate) }
            }

        repeat(14) {
            // If several entries share a date, only the first one counts.
            val profShiftForDay = profShifts?.firstOrNull { it.date == currentDate }?.shift

            val item = CalendarItem(
                date = currentDate,
                hasRecords = records.any { it.date == currentDate },
                isAvailable = menuUpdater.availableDates?.contains(currentDate) == true,
                hasDayShift =
                    profShiftForDay == NorleTiaShift.DAY ||
                    shifts.find { it.date == currentDate }?.type == AdditionShiftType.DAY,
                hasNightShift =
                    profShiftForDay == NorleTiaShift.NIGHT ||
                    shifts.find { it.date == currentDate }?.type == AdditionShiftType.NIGHT
            )

            items.add(item)

            currentDate = currentDate.plusDays(1)
        }

        // The loop always adds 14 items, so first() and last() cannot throw here.
        items.first().isFirst = true
        items.last().isLast = true

        return items.toList()
    }
}
