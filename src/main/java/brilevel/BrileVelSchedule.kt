/*
 * Builds a fourteen-day schedule of addition shifts starting today, for the employee whose shift
 * number is in storage. loadAdditionShiftSchedule reads the stored records for that window once
 * and fetches the main shifts when a shift number exists. It then branches on mode. Mode 0 yields
 * CalendarItem entries with a computed isChecked flag. Mode 1 yields TempRecordsItem entries
 * holding the matching records and cutoff times. boundHours is the lead time before a shift's
 * start that both branches subtract.
 */
package brilevel

import calendar.CalendarItem
import app.storage.AppClock
import kotlinx.coroutines.flow.first
import mainshifts.MainShiftsDao
import records.RecordsDao
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import prefs.AuthPrefs
import prefs.WarehouseEmployeeStorage

class BrileVelSchedule {
    // 0 builds calendar items, 1 builds records items
    private val mode: Int
    private val recordsDao: RecordsDao
    private val norleTiaStorage: WarehouseEmployeeStorage
    private val boundHours: Int
    private val currentDateWrapper: AppClock
    private val mainShiftsDao: MainShiftsDao

    /**
     * Sets mode 0; the two constructors differ only in parameter order and in the mode they
     * choose.
     */
    constructor(
        recordsDao: RecordsDao,
        mainShiftsDao: MainShiftsDao,
        norleTiaStorage: WarehouseEmployeeStorage,
        brileVelStorage: AuthPrefs,
        currentDateWrapper: AppClock
    ) {
        this.mode = 0
        this.recordsDao = recordsDao
        this.mainShiftsDao = mainShiftsDao
        this.norleTiaStorage = norleTiaStorage
        this.currentDateWrapper = currentDateWrapper
        // Read once at construction, so later changes to the stored value are not seen by this
        // instance; falls back to 8 hours when the key is absent.
        this.boundHours = brileVelStorage.prefs.getInt("ru.zalvevel.prefs_storage.ADDITION_SHIFTS_BOUND_HOURS", 8)
    }

    constructor(
        norleTiaStorage: WarehouseEmployeeStorage,
        brileVelStorage: AuthPrefs,
        recordsDao: RecordsDao,
        mainShiftsDao: MainShiftsDao,
        currentDateWrapper: AppClock
    ) {
        this.mode = 1
        this.norleTiaStorage = norleTiaStorage
        this.recordsDao = recordsDao
        this.mainShiftsDao = mainShiftsDao
        this.currentDateWrapper = currentDateWrapper
        this.boundHours = brileVelStorage.prefs.getInt("ru.zalvevel.prefs_storage.ADDITION_SHIFTS_BOUND_HOURS", 8)
    }

    suspend fun loadAdditionShiftSchedule(): List<Any> {
        val currentDate = currentDateWrapper.today()
        val endDate = currentDate.plusDays(13)

        // first() suspends until the records flow emits and keeps only that snapshot, covering
        // today through today plus 13 days inclusive.
        val records = recordsDao.getRecords(currentDate, endDate).first()
        // With no stored shift number, shifts stays null, so every foundMainShift below is null
        // and no day is marked as a main shift.
        val shifts = norleTiaStorage.getNorleTiaShiftNumber()?.let {
            mainShiftsDao.fetchShifts(it, currentDate)
        }

        // The two branches return different item types, hence the List<Any> return type.
        return when (mode) {
            0 -> {
                val result = arrayListOf<CalendarItem>()

                val now = currentDateWrapper.nowDateTime()
                var date = now.toLocalDate()

                // The inclusive range gives 14 iterations, matching the window queried above.
                for (i in 0..13) {
                    val foundDayRecords = records.filter { it.date == date }
                    val foundMainShift = shifts?.find { it.date == date }?.shift
                    val dayStart = date.atTime(AdditionShiftType.DAY.startTime)
                    val nightStart = date.atTime(AdditionShiftType.NIGHT.startTime)

                    // A day with any record stays true. Otherwise, unless the main shift is DAY,
                    // it is true only while now is earlier than the day start minus boundHours.
                    // For example, a 09:00 start with boundHours 8 gives a cutoff of 01:00 on that
                    // date.
                    var isChecked = foundDayRecords.isNotEmpty().let {
                        if (!it && foundMainShift != NorleTiaShift.DAY) {
                            now.isBefore(dayStart.minusHours(boundHours.toLong()))
                        } else {
                            it
                        }
                    }
                    // Only a still-false value is tested again, against the night start with the
                    // same lead time, and only when the main shift is not NIGHT.
                    isChecked =
                        if (!isChecked && foundMainShift != NorleTiaShift.NIGHT) {
                            now.isBefore(nightStart.minusHours(boundHours.toLong()))
                        } else {
                            isChecked
                        }
                    result.add(
                        CalendarItem(
                            date = date,
                            dayBusy = foundDayRecords.isNotEmpty(),
                            isChecked = isChecked,
                            mainDay = foundMainShift == NorleTiaShift.DAY,
                            mainNight = foundMainShift == NorleTiaShift.NIGHT
                        )
                    )
                    date = date.plusDays(1)
                }

                // The loop always adds 14 items, so first() and last() cannot throw here.
                result.first().hasNewItems = true
                result.last().isLast = true
                result.toList()
            }

            else -> {
                val result = arrayListOf<TempRecordsItem>()

                var date = currentDateWrapper.nowDateTime().toLocalDate()

                for (i in 0..13) {
                    val foundMainShift = shifts?.find { it.date == date }?.shift
                    // Only the first record of each shift type for the date is kept; any further
                    // records of the same type are ignored.
                    val foundDayRecords = records
                        .filter { it.date == date }
                        .let { dayRecords ->
                            dayRecords
                                .find { it.shiftType == AdditionShiftType.DAY }
                        }
                    val foundNightRecords = records
                        .filter { it.date == date }
                        .let { dayRecords ->
                            dayRecords
                                .find { it.shiftType == AdditionShiftType.NIGHT }
                        }

                    result.add(
                        TempRecordsItem().apply {
                            this.date = date
                            // The cutoffs use the same boundHours lead as mode 0, but the checked
                            // flags below start false instead of being computed.
                            dayExpireTime = date
                                .atTime(AdditionShiftType.DAY.startTime)
                                .minusHours(boundHours.toLong())
                            nightExpireTime = date
                                .atTime(AdditionShiftType.NIGHT.startTime)
                                .minusHours(boundHours.toLong())
                            isDayChecked = false
                            isNightChecked = false
                            dayRecord = foundDayRecords
                            nightRecord = foundNightRecords
                            mainShift = foundMainShift
                        }
                    )
                    date = date.plusDays(1)
                }
                result.toList()
            }
        }
    }
}
