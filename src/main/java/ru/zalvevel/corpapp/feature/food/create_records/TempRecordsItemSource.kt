/*
 * Builds the per-day meal sign-up rows for a fixed window that starts today, or yesterday during
 * night time, and decides which supper types may still be added. observeTempRecords loads the
 * window's food records, all menus and the menu info together, optionally fetches work shifts, and
 * passes everything to buildTempRecords, which walks the days in order. Each meal's open flag
 * comes from isMealAllowed or isNightSupperAllowed. These check shifts, record status, where the
 * day falls relative to today, a reporting cutoff from the menu info, and date restrictions.
 * Cutoff comparisons read the current moment as local time in the Yekaterinburg zone.
 */
package ru.zalvevel.corpapp.feature.food.create_records

import io.reactivex.Single

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

import kotlinx.coroutines.runBlocking

import ru.zalvevel.corpapp.core.database.dao.food.FoodMenu
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfo
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage
import ru.zalvevel.slp.util.toLocalDateTime

/**
 * Apart from the lazily fixed shift flag, it keeps no state of its own; each call reads the
 * current time and the stored building afresh.
 */
class TempRecordsItemSource(
    private val whFoodStorage: WhFoodStorage,
    private val userStorage: UserStorage,
    private val foodMenuDao: FoodMenuDao,
    private val foodMenuInfoDao: FoodMenuInfoDao,
    private val foodRecordDao: FoodRecordDao,
    private val whShiftsDao: WhShiftsDao,
    private val currentDateWrapper: CurrentDateWrapper,
) {

    /**
     * Evaluated once on first use, so a later change to the student flag is not seen by this
     * instance; a null flag counts as false. When true, a meal also needs a shift of the matching
     * type on that day.
     */
    private val shiftsEnabled: Boolean by lazy { userStorage.student == true }

    /**
     * Length of the day window: buildTempRecords makes this many items, and observeTempRecords
     * uses it to set the end of the record and shift queries.
     */
    private val daysCount: Int
        get() = if (userStorage.student == true) 14 else 14

    /**
     * Returns the given supper types whose paired lunch cutoff has already passed; any other types
     * are ignored, an empty input gives an empty list, and day comes before night in the result.
     */
    fun observeAvailableSuppers(checkedSuppers: List<FoodRecordType>): Single<List<FoodRecordType>> =
        foodMenuInfoDao.loadAll()
            .map { info ->
                val result = mutableListOf<FoodRecordType>()

                if (checkedSuppers.contains(FoodRecordType.DAY_SUPPER)) {
                    val now = currentDateWrapper.currentMillis
                    // first throws if the menu info has no DAY_LUNCH availability entry, which
                    // makes the Single fail.
                    val dayLunchReportingEnd = info.availability.first { it.type == FoodRecordType.DAY_LUNCH }.time
                    // Example: at 11:00 local time with a lunch cutoff of 10:30 the check is
                    // false, so day supper is offered; at 10:00 it is not.
                    if (!now.isBeforeCutoff(dayLunchReportingEnd)) {
                        result.add(FoodRecordType.DAY_SUPPER)
                    }
                }

                if (checkedSuppers.contains(FoodRecordType.NIGHT_SUPPER)) {
                    val now = currentDateWrapper.currentMillis
                    // Same rule as above, keyed to the NIGHT_LUNCH cutoff.
                    val nightLunchReportingEnd =
                        info.availability.first { it.type == FoodRecordType.NIGHT_LUNCH }.time
                    if (!now.isBeforeCutoff(nightLunchReportingEnd)) {
                        result.add(FoodRecordType.NIGHT_SUPPER)
                    }
                }

                result
            }

    /**
     * Emits one item per day of the window; it fails if any of the three loads fails or if the
     * record stream completes without a value.
     */
    fun observeTempRecords(): Single<List<TempRecordsItem>> {
        val now = currentDateWrapper.currentMillis
        val nowDate = now.toLocalDateTime(ZoneId.of("Asia/Yekaterinburg")).toLocalDate()
        // During night time the window starts one day earlier; buildTempRecords applies the same
        // start rule again.
        val date = if (currentDateWrapper.isNightTime) nowDate.minusDays(1) else nowDate
        // The end is counted from today, not from date: with today on 10 March and daysCount 14
        // the range is 10–23 March by day and 9–23 March at night.
        val endDate = nowDate.plusDays(daysCount.toLong() - 1L)

        return Single.zip(
            foodRecordDao.observeRange(date, endDate).firstOrError(),
            foodMenuDao.loadAll(),
            foodMenuInfoDao.loadAll()
        ) { records, menus, info ->
            val whShifts = if (shiftsEnabled) {
                // Shifts are loaded inside the zip function, which blocks whichever thread runs it
                // until the suspend call returns.
                runBlocking { whShiftsDao.getRecordsBetween(date, endDate) }
            } else {
                emptyList()
            }
            buildTempRecords(records, menus, info, whShifts, nowDate)
        }
    }

    /**
     * Walks daysCount days from the start date and yields one item for each, with per-meal open
     * flags and a building per day; nowDate is the calendar day and now is the exact moment used
     * for cutoffs.
     */
    private fun buildTempRecords(
        records: List<FoodRecord>,
        menus: List<FoodMenu>,
        info: FoodMenuInfo,
        whShifts: List<CalsaZoRecord>,
        nowDate: LocalDate
    ): List<TempRecordsItem> {
        val result = mutableListOf<TempRecordsItem>()

        val now = currentDateWrapper.currentMillis
        // Uses the same start rule as observeTempRecords, read again from the wrapper.
        var date = if (currentDateWrapper.isNightTime) nowDate.minusDays(1) else nowDate
        // Null when the stored building id is absent or is not among the menu info buildings.
        val selectedBuilding = info.buildings.firstOrNull { it.id == whFoodStorage.selectedBuilding }
        // Overwritten on every day that has records, so after the loop it holds the building of
        // the latest such day, which may be null.
        var firstChoseBuilding: FoodMenuInfoBuilding? = null
        repeat(daysCount) {
            // Days without a menu get empty lunch and supper lists.
            val currentMenu = menus.firstOrNull { it.date == date }
            val dayLunch = currentMenu?.lunch.orEmpty()
            val daySupper = currentMenu?.supper.orEmpty()

            val currentRecord = records.filter { it.date == date }
            // If several records on a day share a type, only the first one decides selection and
            // status.
            val dayLunchRecord = currentRecord.find { it.type == FoodRecordType.DAY_LUNCH }
            val daySupperRecord = currentRecord.find { it.type == FoodRecordType.DAY_SUPPER }
            val nightLunchRecord = currentRecord.find { it.type == FoodRecordType.NIGHT_LUNCH }
            val nightSupperRecord = currentRecord.find { it.type == FoodRecordType.NIGHT_SUPPER }

            val currentShifts = whShifts.filter { it.date == date }

            // A day with records takes the building of its first record
            val firstRecord = currentRecord.firstOrNull()
            // A record whose building id is unknown gives null here, even when a building is
            // selected.
            val buildingForDay = if (firstRecord != null) {
                info.buildings.find { it.id == firstRecord.buildingId }
                    .also { firstChoseBuilding = it }
            } else {
                selectedBuilding
            }

            // At night the first day is yesterday, so it counts as past, and its day meals and
            // night lunch are closed.
            val isFuture = nowDate < date
            val isPast = nowDate > date

            val isDayLunchTime = isMealAllowed(
                shifts = currentShifts,
                shiftType = CalsaZoType.DAY,
                currentRecord = dayLunchRecord,
                isFuture = isFuture,
                isPast = isPast,
                info = info,
                billingDate = date,
                nowDate = now,
                mealType = FoodRecordType.DAY_LUNCH,
            )

            val isDaySupperTime = isMealAllowed(
                shifts = currentShifts,
                shiftType = CalsaZoType.DAY,
                currentRecord = daySupperRecord,
                isFuture = isFuture,
                isPast = isPast,
                info = info,
                billingDate = date,
                nowDate = now,
                mealType = FoodRecordType.DAY_SUPPER,
            )

            val isNightLunchTime = isMealAllowed(
                shifts = currentShifts,
                shiftType = CalsaZoType.NIGHT,
                currentRecord = nightLunchRecord,
                isFuture = isFuture,
                isPast = isPast,
                info = info,
                billingDate = date,
                nowDate = now,
                mealType = FoodRecordType.NIGHT_LUNCH,
            )

            // Night supper is judged against today's date rather than the item's date, unlike the
            // other three meals.
            val isNightSupperTime = isNightSupperAllowed(
                shifts = currentShifts,
                currentRecord = nightSupperRecord,
                isFuture = isFuture,
                isPast = isPast,
                info = info,
                currentDate = date,
                billingDate = nowDate,
                nowDate = now
            )

            result.add(
                TempRecordsItem(
                    date = date,
                    dayLunch = dayLunch,
                    daySupper = daySupper,
                    foodRecords = currentRecord,
                    dayLunchSelected = dayLunchRecord != null,
                    daySupperSelected = daySupperRecord != null,
                    nightLunchSelected = nightLunchRecord != null,
                    nightSupperSelected = nightSupperRecord != null,
                    isDayLunchTime = isDayLunchTime,
                    isDaySupperTime = isDaySupperTime,
                    isNightLunchTime = isNightLunchTime,
                    isNightSupperTime = isNightSupperTime,
                    dayLunchBuilding = buildingForDay,
                    daySupperBuilding = buildingForDay,
                    nightLunchBuilding = buildingForDay,
                    nightSupperBuilding = buildingForDay,
                )
            )

            date = date.plusDays(1)
        }

        // Backfills only when no stored building applies: every item still lacking a building,
        // including days without records, takes firstChoseBuilding.
        if (selectedBuilding == null && firstChoseBuilding != null) {
            result.forEach { item ->
                if (item.dayLunchBuilding == null) item.dayLunchBuilding = firstChoseBuilding
                if (item.daySupperBuilding == null) item.daySupperBuilding = firstChoseBuilding
                if (item.nightLunchBuilding == null) item.nightLunchBuilding = firstChoseBuilding
                if (item.nightSupperBuilding == null) item.nightSupperBuilding = firstChoseBuilding
            }
        }

        return result.toList()
    }

    /**
     * Checks run in order, and the first one that fails closes the meal: a missing shift of the
     * type while shifts are on, a confirmed or rejected record, a past day, a passed cutoff today,
     * and finally a restriction for this day and meal; future days skip the cutoff.
     */
    private fun isMealAllowed(
        shifts: List<CalsaZoRecord>,
        shiftType: CalsaZoType,
        currentRecord: FoodRecord?,
        isFuture: Boolean,
        isPast: Boolean,
        info: FoodMenuInfo,
        billingDate: LocalDate,
        nowDate: Long,
        mealType: FoodRecordType,
    ): Boolean {
        if (shiftsEnabled && shifts.none { it.type == shiftType }) {
            return false
        }

        if (currentRecord?.status == FoodRecordStatus.CONFIRMED ||
            currentRecord?.status == FoodRecordStatus.REJECTED
        ) {
            return false
        }

        if (isPast) {
            return false
        }

        // Only today is limited by time; the cutoff is a full local date-time taken from the menu
        // info.
        if (!isFuture) {
            val mealReportingEnd = info.availability
                .first { it.type == mealType }.time

            if (!nowDate.isBeforeCutoff(mealReportingEnd)) {
                return false
            }
        }

        // billingDate here is the item's own date.
        return info.restrictions.none { it.date == billingDate && it.type == mealType }
    }

    /**
     * Here currentDate is the item's day and billingDate is today, unlike the parameters of
     * isMealAllowed.
     */
    private fun isNightSupperAllowed(
        shifts: List<CalsaZoRecord>,
        currentRecord: FoodRecord?,
        isFuture: Boolean,
        isPast: Boolean,
        info: FoodMenuInfo,
        currentDate: LocalDate,
        billingDate: LocalDate,
        nowDate: Long
    ): Boolean {
        if (shiftsEnabled) {
            if (shifts.none { it.type == CalsaZoType.NIGHT }) {
                return false
            }
        }

        if (currentRecord?.status == FoodRecordStatus.CONFIRMED ||
            currentRecord?.status == FoodRecordStatus.REJECTED
        ) {
            return false
        }

        // Future days and today skip this block. A past day, which at night is yesterday, stays
        // open only until the NIGHT_SUPPER cutoff; for example, at 01:00 local time with a cutoff
        // of 02:00 it can still be chosen.
        if (!isFuture && currentDate != billingDate) {
            if (!isPast) {
                return false
            }
            val nightSupperReportingEnd = info.availability
                .first { it.type == FoodRecordType.NIGHT_SUPPER }.time

            if (!nowDate.isBeforeCutoff(nightSupperReportingEnd)) {
                return false
            }
        }

        // Restrictions are matched on the item's date, not on today.
        return info.restrictions.none {
            it.date == currentDate && it.type == FoodRecordType.NIGHT_SUPPER
        }
    }

    // Compares the moment, taken in the Yekaterinburg zone, with the given local time
    private fun Long.isBeforeCutoff(time: LocalDateTime): Boolean =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.of("Asia/Yekaterinburg")) < time
}
