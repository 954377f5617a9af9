/*
 * Builds the two-week list of day items for the extra-shift screen. loadItems takes one snapshot
 * of stored records for today through today plus 13 days. When an employee shift number is stored,
 * it also loads that employee's main shifts. buildRecordItems then walks the days one by one,
 * attaching each day's records, main shift and expiry cutoffs.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records

import kotlinx.coroutines.flow.first
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaShiftItem
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.BrileVelStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage

class TempRecordsItemSource(
    private val norleTiaStorage: NorleTiaStorage,
    private val brileVelStorage: BrileVelStorage,
    private val recordsDao: BrileVelDao,
    private val mainShiftsDao: NorleTiaDao,
    private val currentDateWrapper: CurrentDateWrapper
) {

    /**
     * Read once when the source is built, so a later change in storage is not seen by this
     * instance.
     */
    private val shiftOffsetHours = brileVelStorage.getBoundHours()

    private fun buildRecordItems(
        records: List<BrileVelRecord>,
        shiftItems: List<NorleTiaShiftItem>?
    ): List<TempRecordsItem> {
        val itemsList = mutableListOf<TempRecordsItem>()
        // The walk starts from the date part of getNowDateTime, while loadItems queries from
        // getToday.
        var date = currentDateWrapper.getNowDateTime().toLocalDate()
        // Fourteen days, today plus 13, matching the endDate used for the query in loadItems.
        repeat(14) {
            // A null shiftItems list or a day with no entry leaves mainShift null.
            val shift = shiftItems?.find {
                it.date == date
            }?.shift
            val dayRecords = records.filter { it.date == date }
            // The cutoff is the shift start on that date minus the bound hours. With a day start
            // of 08:00 and a bound of 2, the slot expires at 06:00; a bound larger than the start
            // hour moves the cutoff into the previous day.
            val expireTimeDay = date.atTime(AdditionShiftType.DAY.startTime)
                .minusHours(shiftOffsetHours.toLong())
            val expireTimeNight = date.atTime(AdditionShiftType.NIGHT.startTime)
                .minusHours(shiftOffsetHours.toLong())
            itemsList.add(
                TempRecordsItem(
                    date = date,
                    dayExpireTime = expireTimeDay,
                    nightExpireTime = expireTimeNight,
                    dayRecord = dayRecords.find { it.type == AdditionShiftType.DAY },
                    nightRecord = dayRecords.find { it.type == AdditionShiftType.NIGHT },
                    mainShift = shift
                )
            )
            date = date.plusDays(1)
        }
        return itemsList.toList()
    }

    suspend fun loadItems(): List<TempRecordsItem> {
        val currentDate = currentDateWrapper.getToday()
        val endDate = currentDate.plusDays(13)
        // first() takes the current value of the flow once instead of observing later changes.
        val dateRecords = recordsDao.observeRecordsBetween(currentDate, endDate).first()

        // Main shifts are loaded only when the employee's shift number is known
        val shiftNumber = norleTiaStorage.employeeShiftNumber
        // Without a shift number this stays null, and every item gets a null main shift.
        val dateMainShifts = shiftNumber?.let { mainShiftsDao.loadShiftsFrom(it, currentDate) }
        return buildRecordItems(dateRecords, dateMainShifts)
    }
}
