/*
 * Builds one calendar item per day, from today through an end date, telling for each day whether
 * the chosen bus can be booked, which shifts fall on it and whether a booking would clash with one
 * in the opposite direction. Bus time sets and the weekend restriction are read from preferences
 * once at construction. collectDays subscribes to the records flow, and DayScheduleFlow calls
 * buildDays for each emission, passing the builder itself so buildDays can reach its private
 * settings and stores. Students are judged by warehouse shifts, other users by availability
 * entries, their own shift schedule and additional shifts.
 */
package app.transport.records

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao as RecordsDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord as ShiftRecordEntity
import app.coroutine2.RecentStopRepository
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import app.storage.AppClock
import app.calsazo.CalsaZoRecord
import app.calsazo.CalsaZoRepository
import java.time.DayOfWeek
import java.time.LocalDate
import prefs.CalendarSizeStorage
import prefs.TransportCalendarStorage
import prefs.UserStorage
import prefs.WarehouseEmployeeStorage
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.network.api.transport.Availability
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import sync.MeetingDataHolder
import norletia.NorleTiaShiftItem
import norletia.NorleTiaShiftRepository

/**
 * Создаёт список дней (по датам) для отображения расписания станции.
 */
class TransportScheduleBuilder(
    private val recordDao: RecentStopRepository,
    private val norleTiaDao: NorleTiaShiftRepository,
    val whShiftsDao: CalsaZoRepository,
    val brileVelDao: RecordsDao,
    private val transportStorage: TransportCalendarStorage,
    private val norleTiaStorage: WarehouseEmployeeStorage,
    userStorage: UserStorage,
    studentsStorage: CalendarSizeStorage,
    private val currentDateWrapper: AppClock,
    private val memoryStore: MeetingDataHolder
) {

    /**
     * True only when the stored flag is exactly true, so a null value counts as not a student; it
     * is read once, so later changes to the storage are not seen by this instance.
     */
    val hasUserFlag = userStorage.student == true

    /**
     * Read once at construction; when false, correction availability entries never set items, so
     * they cannot make any day bookable.
     */
    private val correctionAvailable = transportStorage.preferences.getBoolean(
        "ru.zalvevel.prefs_storage.transport.TRANSPORT_CORRECTION_AVAILABLE",
        false
    )
    /**
     * Each time set falls back to its default only when the key is missing; times are matched
     * against timeString as exact strings, so a stored "09:00" would not match "9:00".
     */
    private val dayInTimes = transportStorage.preferences.getStringSet(
        "ru.zalvevel.prefs_storage.transport.DAY_IN_TIMES",
        null
    ) ?: setOf("9:00")
    private val dayOutTimes = transportStorage.preferences.getStringSet(
        "ru.zalvevel.prefs_storage.transport.DAY_OUT_TIMES",
        null
    ) ?: setOf("18:30", "18:45", "21:30", "21:45")
    private val nightInTimes = transportStorage.preferences.getStringSet(
        "ru.zalvevel.prefs_storage.transport.NIGHT_IN_TIMES",
        null
    ) ?: setOf("21:00")
    private val nightOutTimes = transportStorage.preferences.getStringSet(
        "ru.zalvevel.prefs_storage.transport.NIGHT_OUT_TIMES",
        null
    ) ?: setOf("9:30", "9:45")
    /**
     * Departure times that stop counting as day-shift exits on Saturdays and Sundays; this set
     * comes from a different storage than the other time sets.
     */
    private val weekendRestrictionTimes = studentsStorage.preferences.getStringSet(
        "ru.zalvevel.prefs_storage.students.WEEKEND_RESTRICTION",
        null
    ) ?: setOf("18:30", "18:45")

    /**
     * The station's calendar from today to the calendar's end, built again whenever the transport records change, for
     * the booking's view model (ListCollector 11); nothing is emitted without a station.
     */
    suspend fun collectDays(viewModel: TransportViewModel, station: ru.zalvevel.corpapp.core.network.api.transport.Station?,
        transports: List<TimeDirection>?) {
        if (station == null) return
        val startDate = currentDateWrapper.today()
        // Inclusive range: a calendar size of 14 makes endDate today plus 13, so 14 days are
        // built.
        val endDate = startDate.plusDays(transportStorage.transportCalendarSize - 1L)
        // collect suspends for as long as the flow keeps emitting; each new record list rebuilds
        // every day through DayScheduleFlow.
        @Suppress("UNCHECKED_CAST")
        (recordDao.observeRecentStops(startDate, endDate) as kotlinx.coroutines.flow.Flow<List<TransportRecord>>)
            .collect(DayScheduleFlow(app.animation.ListCollector(11, viewModel), station, this, startDate, endDate, transports))
    }

    companion object {
        /**
         * Создаёт список дней для отображения расписания станции.
         *
         * @param source Экземпляр построителя расписания.
         * @param endDate Дата последней доступной записи в списке.
         * @param records Уже записанные на смену пользователем.
         * @param transports Данные об автобусах.
         * @param whShifts Стандартные смены ВХ.
         * @param additions Дополнительные смены ВХ.
         */
        suspend fun buildDays(
            source: TransportScheduleBuilder,
            endDate: LocalDate,
            records: List<TransportRecord>,
            transports: List<TimeDirection>?,
            whShifts: List<CalsaZoRecord>?,
            additions: List<ShiftRecordEntity>?
        ): List<CreateTransportRecordsCalendarItem> {
            var additionsItem: ShiftRecordEntity?
            var shiftItem: NorleTiaShiftItem?
            val weekendTimes = source.weekendRestrictionTimes
            val memory = source.memoryStore
            val hasUser = source.hasUserFlag
            val nightIn = source.nightInTimes
            val dayIn = source.dayInTimes
            val nightOut = source.nightOutTimes
            val dayOut = source.dayOutTimes
            var shifts : List<NorleTiaShiftItem>? = null

            // Availability entries held in memory for all dates; a null list means no entries, and
            // then every day comes out unbookable.
            val availabilities = memory.roomList as List<Availability>? ?: emptyList()

            // The loop starts at the clock's today, not at a start date from the caller, and runs
            // through endDate inclusive.
            var date = source.currentDateWrapper.today()
            val currentShiftNumber = source.norleTiaStorage.norleTiaShiftNumber
            // Shift schedules are fetched only for non-students with a stored shift number;
            // otherwise shifts stays null and no day gets a scheduled shift.
            if (currentShiftNumber != null && !hasUser) {
                shifts =
                    source.norleTiaDao.fetchShifts(currentShiftNumber, date) as List<NorleTiaShiftItem>?
            }
            // Only the first transport is considered; its direction and time drive every check
            // below.
            val car = transports?.firstOrNull()
            val directionInData = car?.direction
            val timeString = car?.timeString
            // Rejected records and records in the other direction are left out of the per-day
            // record lists.
            val usedItems = records.filter {
                it.status != TransportRecordStatus.REJECTED && it.direction == directionInData
            }
            val listItems = mutableListOf<CreateTransportRecordsCalendarItem>()
            while (date <= endDate) {
                val dayItems = availabilities.filter { it.date == date }
                // Correction entries count only when correction is enabled in preferences.
                var items = source.correctionAvailable &&
                        dayItems.any { it.correction }
                var itemsNotCorrection = dayItems.any { !it.correction }
                var correctionResult = false
                shiftItem = shifts?.firstOrNull { it.date == date }
                additionsItem = additions?.firstOrNull { it.date == date }
                val dayOfWeek = date.dayOfWeek
                var isWeekend = dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY
                // A day counts as a day or night shift if either the scheduled shift or the
                // additional shift says so; both can be true on one date.
                var isDayShift = shiftItem?.shift == NorleTiaShift.DAY || additionsItem?.type == AdditionShiftType.DAY
                var isNightShift = shiftItem?.shift == NorleTiaShift.NIGHT || additionsItem?.type == AdditionShiftType.NIGHT
                if (hasUser) { // Для студентов доступность определяется по сменам склада на дату
                    val currentShifts = whShifts?.filter { it.date == date } ?: emptyList()
                    val stdDayShift = currentShifts.firstOrNull {
                        it.type == CalsaZoType.DAY
                    }
                    val stdNightShift = currentShifts.firstOrNull {
                        it.type == CalsaZoType.NIGHT
                    }
                    // A night shift that started yesterday lets the student take a morning
                    // night-out bus today; this is why whShifts is loaded from one day early.
                    val previousDayNightShift = whShifts?.find {
                        it.date == date.minusDays(1) && it.type == CalsaZoType.NIGHT
                    }
                    isDayShift = isDayShift || stdDayShift != null
                    isNightShift = isNightShift || stdNightShift != null
                    // With no regular availability, bookability rests on correction entries
                    // (items); otherwise the regular flag is recomputed from shifts alone. Both
                    // branches need a direction, and the !! throws when transports is null or
                    // empty.
                    if (!itemsNotCorrection) {
                        correctionResult = when (directionInData!!) {
                            Direction.ARRIVAL -> {
                                (items && (((timeString in dayIn)
                                        && stdDayShift != null)
                                        || ((timeString in nightIn)
                                        && stdNightShift != null)))
                            }

                            Direction.DEPARTURE -> {
                                // Example: a Saturday departure at 18:30 with a day shift matches
                                // dayOut, but 18:30 is in the default weekend set, so the result
                                // turns false and only the night-out check (such as 9:30 after
                                // yesterday's night shift) can make it true.
                                var hasTransportResult = (items && stdDayShift != null
                                        && (timeString in dayOut))
                                if (isWeekend && hasTransportResult) {
                                    hasTransportResult = timeString !in weekendTimes
                                }
                                if (hasTransportResult) hasTransportResult
                                else {
                                    items && (timeString in nightOut) && previousDayNightShift != null
                                }
                            }
                        }
                    } else {
                        // Same rules as the branch above but without the items requirement; the
                        // result replaces the regular availability flag.
                        itemsNotCorrection = when (directionInData!!) {
                            Direction.ARRIVAL -> {
                                ((((timeString in dayIn)
                                        && stdDayShift != null)
                                        || ((timeString in nightIn)
                                        && stdNightShift != null)))
                            }

                            Direction.DEPARTURE -> {
                                var hasTransportResult = stdDayShift != null
                                        && (timeString in dayOut)
                                if (isWeekend && hasTransportResult) {
                                    hasTransportResult =
                                        timeString !in weekendTimes
                                }
                                if (hasTransportResult) hasTransportResult
                                else {
                                    (timeString in nightOut) && previousDayNightShift != null
                                }
                            }
                        }
                    }
                }

                val recordsForDate = usedItems.filter { it.date == date }

                recordsForDate.forEach { record ->
                    if (record.timeDirectionType == null) {
                        /**
                         * Fills a missing type from the in-memory list by uuid. This changes the
                         * record object itself, and the type stays null if no entry matches.
                         */
                        record.timeDirectionType = (memory
                            .participants as List<TimeDirection>?)
                            ?.firstOrNull { it.uuid == record.timeDirectionUuid }
                            ?.type
                    }
                }

                // Checks all records of the date, not usedItems. An unrejected opposite-direction
                // record at a day-in time clashes with a night-out bus, and a night-out record
                // clashes with a day-in bus. Example: with a 9:00 arrival booked and a 9:30
                // departure shown, duplicateExit is true.
                val duplicateExit = records.filter { it.date == date }.any {
                    it.direction != directionInData
                        && it.status != TransportRecordStatus.REJECTED
                        && ((dayIn.contains(it.formatTimeDirectionTime())
                        && (timeString in nightOut))
                        || (nightOut.contains(it.formatTimeDirectionTime())
                        && (timeString in dayIn)))
                }
                // Mirror check for entrances: a night-in record against a day-out bus, or a
                // day-out record against a night-in bus, such as a booked 21:00 arrival while an
                // 18:30 departure is shown.
                val duplicateEntrance = records.filter { it.date == date }.any {
                    it.direction != directionInData
                        && it.status != TransportRecordStatus.REJECTED
                        && ((nightIn.contains(it.formatTimeDirectionTime())
                        && (timeString in dayOut))
                        || (dayOut.contains(it.formatTimeDirectionTime())
                        && (timeString in nightIn)))
                }
                // For students, items always takes the shift-based correction result; for others,
                // any regular availability clears the correction flag, so items and
                // itemsNotCorrection are never both true.
                if (itemsNotCorrection || hasUser) {
                    items = correctionResult
                }
                // A day is bookable through either a regular slot or a correction slot.
                val hasItems = items || itemsNotCorrection
                listItems.add(
                    CreateTransportRecordsCalendarItem(
                        date,
                        recordsForDate,
                        duplicateExit,
                        duplicateEntrance,
                        hasItems,
                        false,
                        isDayShift,
                        isNightShift,
                        false,
                        items,
                        false,
                        false
                    )
                )
                date = date.plusDays(1)
            }
            // first() and last() need at least one day, so endDate must not be before today; a
            // single-day list gets both flags on the same item.
            listItems.first().isFirst = true
            listItems.last().isLast = true
            return listItems.toList()
        }
    }
}
