/*
 * Builds the per-day calendar used when creating transport records: getFlow observes stored
 * records over a date range starting today, loads shift records on each emission and passes
 * everything to mapAvailabilityToCalendarItems, which walks the range one day at a time. For each
 * day it combines pending availability entries from the in-memory store, the user's own or
 * additional shifts, and station sets read from storage into flags saying whether a record may be
 * created or changed. Users whose student flag is true take the shift-register path with station
 * rules, while other users depend on the availability entries alone. The first and last items are
 * marked once the list is built.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import java.time.DayOfWeek
import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaShiftItem
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.network.api.transport.Availability
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.StudentsStorage
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.feature.transport.InMemoryStore

class CalendarItemsSource(
    private val transportRecordDao: TransportRecordDao,
    private val norleTiaDao: NorleTiaDao,
    private val whShiftsDao: WhShiftsDao,
    private val brileVelDao: BrileVelDao,
    private val transportStorage: TransportStorage,
    private val norleTiaStorage: NorleTiaStorage,
    private val userStorage: UserStorage,
    private val studentsStorage: StudentsStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val memoryStore: InMemoryStore

) {
    /**
     * A null student flag counts as not privileged. This value and the following ones are read
     * once when the instance is built, so a setting changed later is not seen until a new source
     * is created.
     */
    private val isUserPrivileged = userStorage.student == true
    private val isAvailabilityEnabled = transportStorage.isCorrectionAvailable
    private val dayArrivalStations: Set<String> = transportStorage.dayInTimes
    private val dayDepartureStations: Set<String> = transportStorage.dayOutTimes
    private val nightArrivalStations: Set<String> = transportStorage.nightInTimes
    private val nightDepartureStations: Set<String> = transportStorage.nightOutTimes
    private val studentStations: Set<String> = studentsStorage.weekendRestriction

    /**
     * Returns one item per day from today through endDate inclusive. transportRecords may include
     * rejected records and both directions. whShiftsRecords is non-null only for privileged users
     * and starts the day before today. brileVelRecords is non-null only for other users.
     */
    private suspend fun mapAvailabilityToCalendarItems(
        endDate: LocalDate,
        transportRecords: List<TransportRecord>,
        timeDirections: List<TimeDirection>?,
        whShiftsRecords: List<CalsaZoRecord>?,
        brileVelRecords: List<BrileVelRecord>?
    ): List<CreateTransportRecordsCalendarItem> {
        val calendarItems = mutableListOf<CreateTransportRecordsCalendarItem>()

        var currentDayD = currentDateWrapper.today
        // Availability entries are matched by date only, so several entries for one day are
        // combined below.
        val availabilities: List<Availability> = memoryStore.pending ?: emptyList()

        // Privileged users get their shifts from whShiftsRecords instead. For other users with no
        // stored shift number, no own shifts are known and only additional shifts mark the day.
        val myShifts: List<NorleTiaShiftItem>? = if (isUserPrivileged) null else {
            norleTiaStorage.shiftNumber?.let { shiftNumber ->
                norleTiaDao.loadShiftsFrom(shiftNumber, currentDayD)
            }
        }

        // Only the first time direction is used, and its direction and uuid drive every station
        // check and the record filter below.
        val direction = timeDirections?.firstOrNull()?.direction
        val stationUuid = timeDirections?.firstOrNull()?.uuid

        val filteredTransportRecords = transportRecords.filter {
                transportRecord -> transportRecord.status != TransportRecordStatus.REJECTED &&
                    transportRecord.direction == direction
        }

        while (currentDayD <= endDate) {
            val date = currentDayD

            val itemAvailability = availabilities.filter { it.date == date }
            // A day can be both available and unavailable when its entries disagree, and
            // unavailability is not gated by isAvailabilityEnabled. For example, entries true and
            // false with correction enabled set both flags.
            val availableDay = isAvailabilityEnabled &&
                itemAvailability.isNotEmpty() && itemAvailability.any { it.available }

            val unAvailableDay = itemAvailability.isNotEmpty() && itemAvailability.any {
                !it.available
            }

            val myShift = myShifts?.firstOrNull { it.date == date }
            val addRecord = brileVelRecords?.firstOrNull { it.date == date }
            val isWeekend = date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY

            var hasDayShift = myShift?.shift == NorleTiaShift.DAY ||
                addRecord?.type == AdditionShiftType.DAY
            var hasNightShift = myShift?.shift == NorleTiaShift.NIGHT ||
                addRecord?.type == AdditionShiftType.NIGHT
            var canCreateAdmin = false
            var canChange = false

            if (isUserPrivileged) {
                val dayRecords = whShiftsRecords?.filter { it.date == date }
                val dayShiftRecord = dayRecords?.firstOrNull { it.type == CalsaZoType.DAY }
                val nightShiftRecord = dayRecords?.firstOrNull { it.type == CalsaZoType.NIGHT }

                // Register shifts only add to the shifts already found and never clear them.
                hasDayShift = hasDayShift || dayShiftRecord != null
                hasNightShift = hasNightShift || nightShiftRecord != null

                if (!unAvailableDay) {
                    // direction!! requires a first time direction whenever the user is privileged.
                    // Because && binds tighter than ||, arrival is allowed for a day arrival
                    // station with a day shift or a night arrival station with a night shift, and
                    // the station check runs only when availableDay is true.
                    canChange = availableDay && when (direction!!) {
                        Direction.ARRIVAL -> {
                            stationUuid in dayArrivalStations && dayShiftRecord != null ||
                                stationUuid in nightArrivalStations && nightShiftRecord != null
                        }

                        Direction.DEPARTURE -> {
                            var creatableDepart = stationUuid in dayDepartureStations
                                    && dayShiftRecord != null
                            // On weekends a day departure from a station in the student weekend
                            // set is refused, but the night fallback below can still allow it.
                            if (isWeekend && creatableDepart) {
                                creatableDepart = stationUuid !in studentStations
                            }

                            // A night shift that started the previous day allows a departure
                            // today. whShiftsRecords starts one day before startDate, so it also
                            // holds that date on the first calendar day.
                            if (!creatableDepart) {
                                val nightRecord = whShiftsRecords?.firstOrNull {
                                    it.date == currentDayD.minusDays(1) && it.type ==
                                        CalsaZoType.NIGHT
                                }

                                creatableDepart = stationUuid in nightDepartureStations &&
                                    nightRecord != null
                            }

                            creatableDepart
                        }
                    }
                } else {
                    // These are the same station rules as canChange but without the availableDay
                    // gate, so an unavailable day can still be opened for creation when the shift
                    // and station fit. canChange stays false on this path.
                    canCreateAdmin = when (direction!!) {
                        Direction.ARRIVAL -> {
                            stationUuid in dayArrivalStations && dayShiftRecord != null ||
                                stationUuid in nightArrivalStations && nightShiftRecord != null
                        }

                        Direction.DEPARTURE -> {
                            var creatableDepart = dayShiftRecord != null &&
                                stationUuid in dayDepartureStations
                            if (isWeekend && creatableDepart) {
                                creatableDepart = stationUuid !in studentStations
                            }

                            if (!creatableDepart) {
                                val nightRecord = whShiftsRecords?.firstOrNull {
                                    it.date == currentDayD.minusDays(1) && it.type ==
                                        CalsaZoType.NIGHT
                                }

                                creatableDepart = stationUuid in nightDepartureStations &&
                                    nightRecord != null
                            }

                            creatableDepart
                        }
                    }
                }
            }

            // By De Morgan the negated condition holds when an opposite-direction, non-rejected
            // record on this date pairs with the current station as a day arrival with a night
            // departure, in either order. If direction is null, any record with a non-null
            // direction counts as opposite.
            val hasSameDayInverse = transportRecords.any { transportRecord ->
                transportRecord.date == date &&
                    transportRecord.direction != direction &&
                    transportRecord.status != TransportRecordStatus.REJECTED && !(
                    (transportRecord.formatTimeDirectionTime() !in dayArrivalStations || stationUuid !in nightDepartureStations)
                        &&
                        (transportRecord.formatTimeDirectionTime() !in nightDepartureStations || stationUuid !in dayArrivalStations)
                    )
            }

            // This mirrors the check above for a night arrival paired with a day departure, in
            // either order.
            val hasSameNightInverse = transportRecords.any { transportRecord ->
                transportRecord.date == date &&
                    transportRecord.direction != direction &&
                    transportRecord.status != TransportRecordStatus.REJECTED && !(
                    (transportRecord.formatTimeDirectionTime() !in nightArrivalStations || stationUuid !in dayDepartureStations)
                        &&
                        (transportRecord.formatTimeDirectionTime() !in dayDepartureStations || stationUuid !in nightArrivalStations)
                    )
            }

            // For privileged users on an unavailable day the admin check replaces the unavailability flag
            val adminOrUnavailable = if (isUserPrivileged && unAvailableDay) canCreateAdmin else unAvailableDay
            // Traced outcomes: a non-privileged user on an unavailable day gets isAvailable true
            // and available false, and otherwise both equal availableDay. A privileged user on an
            // unavailable day gets isAvailable equal to canCreateAdmin and available false, and
            // otherwise both equal canChange.
            val availableForChange = if (adminOrUnavailable || isUserPrivileged) canChange else availableDay
            val isAvailable = availableForChange || adminOrUnavailable

            // Only a non-rejected record in the selected direction is attached, and it is the
            // first one found for the date.
            val transportRecord = filteredTransportRecords.firstOrNull { it.date == date }

            calendarItems.add(
                CreateTransportRecordsCalendarItem(
                    date,
                    transportRecord,
                    hasSameDayInverse,
                    hasSameNightInverse,
                    isAvailable,
                    dayShift = hasDayShift,
                    nightShift = hasNightShift,
                    hasGoodSleep = false,
                    available = availableForChange
                )
            )
            // currentDayD also stands for date inside the night fallback lookups, so it must
            // advance only here, at the end of the loop.
            currentDayD = currentDayD.plusDays(1)
        }

        // first() and last() throw on an empty list, so calendarSizeDays must be at least 1 to
        // keep endDate no earlier than today.
        calendarItems.first().first = true
        calendarItems.last().last = true

        return calendarItems.toList()
    }

    /**
     * Dates are fixed when getFlow is called, so the range does not move past midnight for an
     * existing flow. For example, calendarSizeDays 14 gives today through today plus 13.
     */
    fun getFlow(
        timeDirections: List<TimeDirection>?,
        station: Station?
    ): Flow<List<CreateTransportRecordsCalendarItem>> {
        val startDate = currentDateWrapper.today
        val endDate = startDate.plusDays(transportStorage.calendarSizeDays - 1L)

        val transportRecordsFlow = if (station != null) {
            transportRecordDao.observeByDateRange(
                startDate,
                endDate
            )
        } else {
            // flowOf with no values emits nothing and completes, so with no station the returned
            // flow produces no calendar.
            flowOf<List<TransportRecord>>()
        }

        return transportRecordsFlow.map {
            // Shift records are reloaded on every record emission, so they reflect the database at
            // that moment. The privileged range starts one day early to feed the night-departure
            // fallback.
            val whShiftsRecords = if (station != null && isUserPrivileged) {
                whShiftsDao.getRecordsBetween(startDate.minusDays(1), endDate)
            } else {
                null
            }

            val additionalShiftsRecords = if (station != null && !isUserPrivileged) {
                brileVelDao.getRecordsBetween(startDate, endDate)
            } else {
                null
            }

            mapAvailabilityToCalendarItems(
                endDate = endDate,
                transportRecords = it,
                timeDirections = timeDirections,
                whShiftsRecords = whShiftsRecords,
                brileVelRecords = additionalShiftsRecords
            )
        }
    }
}
