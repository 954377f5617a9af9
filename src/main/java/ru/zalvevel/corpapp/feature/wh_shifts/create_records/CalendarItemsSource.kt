/*
 * Builds the 14-day list of calendar cells for the shift-booking screen, one per day starting from
 * the current date. loadItems fetches the user's shift records for that window from the DAO and
 * passes them to buildItems. buildItems marks each day that has a record and decides whether it is
 * available, using the shift start times and the availabilities last held by the availability
 * updater.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records

import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.StudentsStorage
import ru.zalvevel.corpapp.feature.CalendarItem

class CalendarItemsSource(
    private val whShiftsDao: WhShiftsDao,
    private val studentsStorage: StudentsStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val availabilityUpdater: WhShiftsAvailabilityUpdater
) {

    /**
     * Read once when the source is created, so a later change to the stored hours is not seen by
     * this instance.
     */
    private val cutoffHours = studentsStorage.boundHours

    /**
     * The day counter starts from the date part of now, and each pass of the loop handles one day
     * and then advances it by one.
     */
    private fun buildItems(records: List<CalsaZoRecord>): List<CalendarItem> {
        val items = mutableListOf<CalendarItem>()
        val now = currentDateWrapper.getNowDateTime()
        var day = now.toLocalDate()

        // Always 14 passes, so the list is never empty and the first and last calls below cannot
        // fail.
        repeat(14) {
            val recordsAtDay = records.filter { it.date == day }
            val dayTime = day.atTime(CalsaZoType.DAY.startTime)
            val nightTime = day.atTime(CalsaZoType.NIGHT.startTime)

            // A day counts as active if any of its records is for a shift that has not started
            // yet; the cutoff does not apply to existing records.
            val hasActive = recordsAtDay.any {
                when (it.type) {
                    CalsaZoType.DAY -> now < dayTime
                    CalsaZoType.NIGHT -> now < nightTime
                }
            }
            // Without a pending record a day is available while a shift has free places
            // and its start is more than cutoffHours away
            val available = hasActive || availabilityUpdater.availabilities
                ?.firstOrNull { it.date == day }
                ?.let { availability ->
                    val dayActiveByTime = availability.dayFreePlaces > 0 &&
                            now.isBefore(dayTime.minusHours(cutoffHours.toLong()))
                    // With cutoffHours = 12 and a shift starting at 20:00, booking closes at 08:00
                    // that same day; at 08:00 exactly isBefore is false, so the shift no longer
                    // counts.
                    val nightActiveByTime = availability.nightFreePlaces > 0 &&
                            now.isBefore(nightTime.minusHours(cutoffHours.toLong()))

                    // A day with no availability entry, or with no loaded availabilities, falls
                    // through to false.
                    dayActiveByTime || nightActiveByTime
                } ?: false

            // The has-records flag is set whenever the day has any record, even one whose shift
            // has already started.
            items.add(CalendarItem(day, recordsAtDay.isNotEmpty(), isAvailable = available))
            day = day.plusDays(1)
        }
        // Only the two edge cells get these flags; every other cell keeps its default values.
        items.first().isFirst = true
        items.last().isLast = true
        return items.toList()
    }

    suspend fun loadItems(): List<CalendarItem> {
        val today = currentDateWrapper.getToday()
        // Today plus 13 days gives the last of the 14 days that buildItems covers.
        val to = today.plusDays(13)
        val records = whShiftsDao.getRecordsBetween(today, to)
        return buildItems(records)
    }
}
