/*
 * Builds a seven-day calendar strip that starts today, one item per day, from the locally stored
 * gym records. observeWeekItems watches the records between today and six days later. For each
 * emission it fills in each record's gym with a blocking lookup, then passes the list to
 * buildWeekItems. buildWeekItems groups the records by date, adds the user's shift when a shift
 * number is stored, and marks the first and last items.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import io.reactivex.Flowable
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaShiftItem
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.slp.util.toLocalDateTime

class GymRecordCalendarItemSource(
    private val gymDao: GymDao,
    private val gymRecordDao: GymRecordDao,
    private val norleTiaDao: NorleTiaDao,
    private val norleTiaStorage: NorleTiaStorage,
    private val currentDateWrapper: CurrentDateWrapper
) {

    /**
     * Emits a new week list whenever the observed records change. The gym lookups block inside
     * map, so they run on the thread that emits.
     */
    fun observeWeekItems(): Flowable<List<GymRecordsCalendarItem>> {
        val minDate = toLocalDateTime(currentDateWrapper.getCurrentMillis()).toLocalDate()
        // Six days after today, so the query covers the same seven dates that repeat(7) builds
        // below.
        val maxDate = minDate.plusDays(6)
        return gymRecordDao.observeBetween(minDate, maxDate).map { list ->
            list.forEach {
                // Sets gym on the record objects in place before they are grouped.
                it.gym = gymDao.findGymById(it.gymId).blockingGet()
            }
            buildWeekItems(list)
        }
    }

    private fun buildWeekItems(
        records: List<GymRecord>
    ): List<GymRecordsCalendarItem> {
        val items = mutableListOf<GymRecordsCalendarItem>()
        var date = toLocalDateTime(currentDateWrapper.getCurrentMillis()).toLocalDate()
        // Null when no shift number is stored, so every item then gets a null shift. blockingFirst
        // waits for the first emission only.
        val userShifts: List<NorleTiaShiftItem>? =
            norleTiaStorage.employeeShiftNumber?.let { shiftNum ->
                norleTiaDao.observeShiftsFrom(shiftNum, date).blockingFirst()
            }

        repeat(7) {
            // Takes the first shift on this date, so any later shift with the same date is
            // ignored.
            val userShiftItem: NorleTiaShiftItem? = userShifts?.firstOrNull { it.date == date }
            val dayRecords: List<GymRecord> = records.filter { it.date == date }
            items.add(
                GymRecordsCalendarItem(
                    date = date,
                    existRecords = dayRecords,
                    norleTiaShift = userShiftItem?.shift,
                )
            )
            date = date.plusDays(1)
        }

        // items always holds seven entries here, so first() and last() always find an element.
        items.first().isFirst = true
        items.last().isLast = true

        return items.toList()
    }
}
