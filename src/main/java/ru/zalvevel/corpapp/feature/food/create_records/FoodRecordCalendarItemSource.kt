/*
 * Builds the calendar of days for the food record creation screen. The calendar is a window of
 * periodDays days that starts today in the Asia/Yekaterinburg zone, or yesterday during night
 * time. loadCalendarItems queries food records for that window. buildItemsForRange then loads
 * either brileVel records or warehouse shift records, depending on the cached warehouse mode.
 * buildCalendarItems walks the window day by day, matching each list by date.
 */
package ru.zalvevel.corpapp.feature.food.create_records

import io.reactivex.Single
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.feature.CalendarItem
import ru.zalvevel.slp.util.toLocalDateTime

/**
 * Запросы БД для построения структуры [CalendarItem] на экране создания записей на питание.
 */
class FoodRecordCalendarItemSource(
    private val foodRecordDao: FoodRecordDao,
    private val norleTiaDao: NorleTiaDao,
    private val brileVelDao: BrileVelDao,
    private val whShiftsDao: WhShiftsDao,
    private val norleTiaStorage: NorleTiaStorage,
    private val userStorage: UserStorage,
    private val currentDateWrapper: CurrentDateWrapper,
) {
    /**
     * Evaluated once on first access and reused, so later changes to userStorage.student do not
     * switch the mode for this instance.
     */
    private val isWarehouseModeLazy = lazy { computeWarehouseMode() }

    private val isWarehouseMode: Boolean
        get() = isWarehouseModeLazy.value

    private fun computeWarehouseMode() = userStorage.student == true

    private val periodDays: Int
        get() = if (userStorage.student == true) 14 else 14

    /**
     * Загружает записи на питание и данные для построения структуры календаря.
     */
    fun loadCalendarItems(): Single<List<CalendarItem>> {
        // At night the window starts a day earlier: if isNightTime is true on the 10th, the window
        // starts on the 9th.
        val zoneId = ZoneId.of("Asia/Yekaterinburg")
        val nowDate =
            currentDateWrapper.currentMillis.toLocalDateTime(zoneId).toLocalDate()
        val now = when (currentDateWrapper.isNightTime()) {
            true -> nowDate.minusDays(1)
            else -> nowDate
        }
        // The end is inclusive: 14 days starting on the 9th give an endDate of the 22nd.
        val endDate = now.plusDays(periodDays - 1L)
        val foodRecordsSingle =
            foodRecordDao.observeRange(now, endDate).s(emptyList())
        return foodRecordsSingle.map { foodRecords ->
            buildItemsForRange(now, endDate, foodRecords)
        }
    }

    private fun buildItemsForRange(
        now: LocalDate,
        endDate: LocalDate,
        foodRecords: List<FoodRecord>,
    ): List<CalendarItem> {
        // Exactly one of brileVel and whShifts is loaded and the other stays empty; runBlocking
        // holds the thread running the map until the DAO returns.
        val brileVel = if (isWarehouseMode) emptyList() else runBlocking {
            brileVelDao.getRecordsBetween(now, endDate)
        }
        val whShifts = if (isWarehouseMode) {
            runBlocking { whShiftsDao.getRecordsBetween(now, endDate) }
        } else {
            emptyList()
        }
        return buildCalendarItems(foodRecords, brileVel, whShifts)
    }

    private fun buildCalendarItems(
        foodRecords: List<FoodRecord>,
        brileVel: List<BrileVelRecord>,
        whShifts: List<CalsaZoRecord>,
    ): List<CalendarItem> {
        val result = mutableListOf<CalendarItem>()
        // The start date is recomputed here with the same night rule instead of being passed in
        // from loadCalendarItems.
        val zoneId = ZoneId.of("Asia/Yekaterinburg")
        val nowDate =
            currentDateWrapper.currentMillis.toLocalDateTime(zoneId).toLocalDate()
        var date = when (currentDateWrapper.isNightTime()) {
            true -> nowDate.minusDays(1)
            else -> nowDate
        }

        // In warehouse mode the stored shift number is ignored, so norleTiaShifts stays null and
        // no day takes a shift from it.
        val shiftNumber = norleTiaStorage.shiftNumber?.takeIf { !isWarehouseMode }
        val norleTiaShifts = shiftNumber?.let { shiftNum ->
            runBlocking { norleTiaDao.loadShiftsFrom(shiftNum, date) }
        }

        repeat(periodDays) {
            val dayFoodRecords = foodRecords.filter { it.date == date }
            val shiftForDate = norleTiaShifts?.find { it.date == date }?.shift
            val brileVelForDate = brileVel.filter { it.date == date }.map { it.type }
            val whShiftsForDate = whShifts.filter { it.date == date }

            // A shift flag is set when either the norleTia schedule or a brileVel record of the
            // same type falls on that day.
            val hasDayShift = shiftForDate == NorleTiaShift.DAY ||
                AdditionShiftType.DAY in brileVelForDate
            val hasNightShift = shiftForDate == NorleTiaShift.NIGHT ||
                AdditionShiftType.NIGHT in brileVelForDate
            // Outside warehouse mode every day is enabled; in warehouse mode only days with at
            // least one warehouse shift record are.
            val workingWarehouse = !isWarehouseMode || whShiftsForDate.isNotEmpty()
            val enabled = workingWarehouse

            result.add(
                CalendarItem(
                    date = date,
                    hasFoodRecord = dayFoodRecords.isNotEmpty(),
                    enabled = enabled,
                    hasDayShift = hasDayShift,
                    hasNightShift = hasNightShift,
                ),
            )
            date = date.plusDays(1)
        }
        // periodDays is 14 in both branches, so the list is never empty and first and last always
        // exist.
        result.first().first = true
        result.last().last = true
        return result.toList()
    }
}
