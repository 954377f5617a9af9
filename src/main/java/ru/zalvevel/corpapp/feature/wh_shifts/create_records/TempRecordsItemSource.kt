/*
 * Builds the fourteen-day list of shift slots offered for booking. loadItems reads stored records
 * for today through today plus 13 from the DAO, then buildItems pairs each date with its day and
 * night record and with free places from the availability updater's cached list.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records

import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.StudentsStorage

class TempRecordsItemSource(
    private val studentsStorage: StudentsStorage,
    private val whShiftsDao: WhShiftsDao,
    private val currentDateWrapper: CurrentDateWrapper,
    private val availabilityUpdater: WhShiftsAvailabilityUpdater
) {
    /**
     * Captured once at construction, so this instance keeps the offset it saw then.
     */
    private val utcOffset = studentsStorage.boundHours

    private fun buildItems(
        records: List<CalsaZoRecord>
    ): List<TempRecordsItem> {
        val nowDate = currentDateWrapper.getNowDateTime().toLocalDate()
        val result =
            mutableListOf<TempRecordsItem>()
        // Two weeks starting from today
        for (d in 0 until 14) {
            val date = nowDate.plusDays(d.toLong())
            // availabilities is null until WhShiftsAvailabilityUpdater.refresh has run; then, or
            // for a date absent from it, both free counts fall back to 0.
            val itemAvailability = availabilityUpdater.availabilities?.find { it.date == date }
            val dayStartTime = date.atTime(CalsaZoType.DAY.startTime)
            // Expiry is the shift start moved back by utcOffset hours, e.g. a 09:00 start with
            // utcOffset 3 expires at 06:00 the same date.
            val dayExpireTime = dayStartTime.minusHours(utcOffset.toLong())
            val nightStartTime = date.atTime(CalsaZoType.NIGHT.startTime)
            val nightExpireTime = nightStartTime.minusHours(utcOffset.toLong())
            // If several records share a date and type, find keeps the first one.
            val dayRecord = records.find { record ->
                record.date == date && record.type == CalsaZoType.DAY
            }
            val nightRecord = records.find { record ->
                record.date == date && record.type == CalsaZoType.NIGHT
            }
            result.add(
                TempRecordsItem(
                    date = date,
                    dayShiftStart = dayStartTime,
                    dayExpireTime = dayExpireTime,
                    nightShiftStart = nightStartTime,
                    nightExpireTime = nightExpireTime,
                    dayFreePlaces = itemAvailability?.dayFreePlaces ?: 0,
                    nightFreePlaces = itemAvailability?.nightFreePlaces ?: 0,
                    dayRecord = dayRecord,
                    nightRecord = nightRecord
                )
            )
        }
        return result.toList()
    }

    suspend fun loadItems(): List<TempRecordsItem> {
        val startDate = currentDateWrapper.getToday()
        // The last of the fourteen dates buildItems iterates over.
        val endDate = startDate.plusDays(13)
        val list = whShiftsDao.getRecordsBetween(startDate, endDate)
        return buildItems(list)
    }

}
