/*
 * Builds a per-day list for a run of days from today, using shift records from WhShiftsDao and
 * per-date day/night summaries from WhShiftsAvailabilityRepository. The constructor chosen fixes
 * the output: the one taking the DAO first sets mode 0 and buildCalendar() returns CalendarItem
 * rows with computed flags, while the one taking StudentsStorage first sets mode 1 and returns
 * TempRecordsItem rows carrying raw start times, cutoffs, counts and shifts. Both paths query the
 * date range once, then walk it day by day, matching shifts and summaries by date.
 */
package schedule2

import calendar.CalendarItem
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.storage.items.StudentsStorage

class ScheduleBuilder {

    /**
     * Only 0 or 1 are set; buildCalendar() treats any other value like 1.
     */
    @JvmField
    val mode: Int

    @JvmField
    val whShiftsDao: WhShiftsDao

    @JvmField
    val studentsStorage: StudentsStorage

    @JvmField
    val currentDateWrapper: CurrentDateWrapper

    @JvmField
    val availabilityUpdater: WhShiftsAvailabilityRepository

    /**
     * Read once at construction, so a later change in StudentsStorage needs a new builder.
     */
    @JvmField
    val boundHours: Int

    constructor(
        whShiftsDao: WhShiftsDao,
        studentsStorage: StudentsStorage,
        currentDateWrapper: CurrentDateWrapper,
        availabilityUpdater: WhShiftsAvailabilityRepository
    ) {
        mode = 0
        this.whShiftsDao = whShiftsDao
        this.studentsStorage = studentsStorage
        this.currentDateWrapper = currentDateWrapper
        this.availabilityUpdater = availabilityUpdater
        boundHours = studentsStorage.boundHours
    }

    constructor(
        studentsStorage: StudentsStorage,
        whShiftsDao: WhShiftsDao,
        currentDateWrapper: CurrentDateWrapper,
        availabilityUpdater: WhShiftsAvailabilityRepository
    ) {
        mode = 1
        this.studentsStorage = studentsStorage
        this.whShiftsDao = whShiftsDao
        this.currentDateWrapper = currentDateWrapper
        this.availabilityUpdater = availabilityUpdater
        boundHours = studentsStorage.boundHours
    }

    suspend fun buildCalendar(): List<Any> {
        return when (mode) {
            0 -> buildWeekFromShifts()
            1 -> buildWeekFromRecords()
            else -> buildWeekFromRecords()
        }
    }

    private suspend fun buildWeekFromShifts(): List<CalendarItem> {
        val startDate = currentDateWrapper.getToday()
        // The range is inclusive: with getDaysCount() = 7 it spans today to today + 6, seven days.
        val endDate = startDate.plusDays((studentsStorage.getDaysCount() - 1).toLong())
        val shifts = whShiftsDao.getRecordsBetween(startDate, endDate)

        val calendarItems = arrayListOf<CalendarItem>()

        val now = currentDateWrapper.getNowDateTime()
        // The loop date starts from now's date, not from startDate.
        var currentDateTime = now.toLocalDate()

        repeat(studentsStorage.getDaysCount()) {
            val shiftsOnDate =
                shifts.filter { it.date == currentDateTime }
            val dayStartTime = currentDateTime.atTime(CalsaZoType.DAY.startTime)
            val nightStartTime = currentDateTime.atTime(CalsaZoType.NIGHT.startTime)
            // True when any shift on this date has not started yet; a shift whose start has passed
            // does not count.
            val isTimeBeyondShift = shiftsOnDate.any { shift ->
                when (shift.type) {
                    CalsaZoType.DAY -> now < dayStartTime
                    CalsaZoType.NIGHT -> now < nightStartTime
                }
            }
            // Checked only when no pending shift exists. Needs a summary for the date with days >
            // 0 and now before day start minus boundHours, or the same for nights. Example:
            // boundHours 3 and a 09:00 day start give a 06:00 cutoff; at 05:00 with days = 1 this
            // is true, at 07:00 it falls to the night check. A null list or no summary for the
            // date gives false.
            val isTimeAvailableForTransfer =
                if (!isTimeBeyondShift) {
                    availabilityUpdater.dayNightSummaries?.find { it.date == currentDateTime }
                        ?.let { availability ->
                            (availability.days > 0 && now < (dayStartTime.minusHours(
                                boundHours.toLong()))) || (availability.nights > 0 && now < nightStartTime.minusHours(
                                boundHours.toLong()
                            ))
                        }
                        ?: false
                } else {
                    false
                }

            // Second flag: any shift on the date; fifth: pending shift or open transfer; the other
            // flags stay false here.
            calendarItems.add(
                CalendarItem(
                    currentDateTime,
                    shiftsOnDate.isNotEmpty(),
                    false,
                    false,
                    isTimeBeyondShift || isTimeAvailableForTransfer,
                    false,
                    false,
                    false,
                    false,
                )
            )
            currentDateTime = currentDateTime.plusDays(1)
        }

        // first() and last() throw on an empty list, so getDaysCount() must be at least 1.
        calendarItems.first().isFirst = true
        calendarItems.last().isLast = true
        return calendarItems.toList()
    }

    /**
     * Computes no flags: day and night starts, their cutoffs at boundHours earlier, and the
     * summary counts are passed on as they are.
     */
    private suspend fun buildWeekFromRecords(): List<TempRecordsItem> {
        val startDate = currentDateWrapper.getToday()
        val endDate = startDate.plusDays((studentsStorage.getDaysCount() - 1).toLong())
        val shifts = whShiftsDao.getRecordsBetween(startDate, endDate)

        val calendarItems = arrayListOf<TempRecordsItem>()

        var currentDateTime = currentDateWrapper.getNowDateTime().toLocalDate()

        repeat(studentsStorage.getDaysCount()) {
            val availability =
                availabilityUpdater.dayNightSummaries?.find { it.date == currentDateTime }
            val nightShiftStart = currentDateTime.atTime(CalsaZoType.NIGHT.startTime)
            val dayShiftStart = currentDateTime.atTime(CalsaZoType.DAY.startTime)

            // Counts fall back to 0 without a summary; each shift slot takes the first matching
            // record for that date and type, or null.
            calendarItems.add(
                TempRecordsItem(
                    currentDateTime,
                    dayShiftStart,
                    dayShiftStart.minusHours(boundHours.toLong()),
                    nightShiftStart,
                    nightShiftStart.minusHours(boundHours.toLong()),
                    availability?.days ?: 0,
                    availability?.nights ?: 0,
                    false,
                    false,
                    shifts.find { it.date == currentDateTime && it.type == CalsaZoType.DAY },
                    shifts.find { it.date == currentDateTime && it.type == CalsaZoType.NIGHT }
                )
            )
            currentDateTime = currentDateTime.plusDays(1)
        }

        // No ends are marked here, so zero days yields an empty list instead of throwing.
        return calendarItems.toList()
    }

}
